/*
 * Shows each DetailVisiMisiResponse as a row with its title as plain text and its description
 * rendered from HTML. Rows are inflated from single_detail_visi_misi, and ButterKnife binds their
 * views inside the holder.
 */
package com.midatro.budiluhur.pmb.adapter.info;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.model.response.info.DetailVisiMisiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the entries of one vision or mission page: a title and its description.
 */
public class DetailVisiMisiAdapter extends RecyclerView.Adapter<DetailVisiMisiAdapter.ViewHolder> {
    /**
     * Keeps the caller's list itself, not a copy, so a later change to it shows only after the
     * adapter is notified; a null list shows no rows.
     */
    public DetailVisiMisiAdapter(Context context, List<DetailVisiMisiResponse> datas) {
        this.context = context;
        this.datas = datas;
    }

    List<DetailVisiMisiResponse> datas = new ArrayList<>();
    Context context;

    @Override
    public DetailVisiMisiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.single_detail_visi_misi, parent, false);
        return new DetailVisiMisiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailVisiMisiAdapter.ViewHolder holder, int position) {
        final DetailVisiMisiResponse model = datas.get(position);

        holder.tvTitle.setText(model.getTitle());
        // Html.fromHtml turns the description's markup into styled text, so tags are not shown
        // literally.
        holder.tvDeskripsi.setText(Html.fromHtml(model.getDeskripsi()));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_deskripsi)
        TextView tvDeskripsi;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
