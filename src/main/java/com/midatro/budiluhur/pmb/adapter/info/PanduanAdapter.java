/*
 * Shows guide entries in a RecyclerView, one row per list element, with name, date, slug and a
 * link text. Tapping a row opens that link. The click handler reads the URI back from the row's
 * link text view, not from the list, so the text that onBindViewHolder writes there decides what a
 * tap opens.
 */
package com.midatro.budiluhur.pmb.adapter.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.config.Constant;
import com.midatro.budiluhur.pmb.model.response.info.PanduanFakultasResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PanduanAdapter extends RecyclerView.Adapter<PanduanAdapter.ViewHolder> {
    /**
     * The list is kept by reference and may be null; getItemCount then reports zero rows.
     */
    public PanduanAdapter(Context context, List<PanduanFakultasResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    List<PanduanFakultasResponse.Data> datas = new ArrayList<>();
    Context context;

    @Override
    public PanduanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_panduan_fakultas, parent, false);
        return new PanduanAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PanduanAdapter.ViewHolder holder, int position) {
        final PanduanFakultasResponse.Data model = datas.get(position);

        // The color index is redrawn on every bind, so a row's background can change when it is
        // rebound. nextInt keeps the index between 0 and length-1.
        Random rand = new Random();
        int value = rand.nextInt(Constant.color.length);
        holder.llBb.setBackgroundColor(context.getResources().getColor(Constant.color[value])); //vary color

        holder.tvLinkDownload.setText("http://www.pdf995.com/samples/pdf.pdf");
        // The date, slug and name come straight from the list element at this position.
        holder.tvTglPanduan.setText(model.getTanggal());
        holder.tvSlug.setText(model.getSlug());
        holder.tvNamaPanduan.setText(model.getNama());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_slug)
        TextView tvSlug;
        @BindView(R.id.tv_link_download)
        TextView tvLinkDownload;
        @BindView(R.id.tv_nama_panduan)
        TextView tvNamaPanduan;
        @BindView(R.id.tv_tgl_panduan)
        TextView tvTglPanduan;
        @BindView(R.id.ll_bb)
        LinearLayout llBb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_VIEW lets the system choose an app for the parsed URI. If no
                    // installed app handles it, startActivity throws ActivityNotFoundException.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tvLinkDownload.getText().toString()));
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }

}
