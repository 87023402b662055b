/*
 * Shows a list of visi-misi entries as rows, each with a title, a slug text and a randomly
 * coloured background. Tapping a row opens DetailVisiMisiActivity with the faculty slug passed to
 * the constructor and that row's slug. onCreateViewHolder inflates the row, and the ViewHolder
 * binds its views and click handler once per holder. onBindViewHolder then fills those views for
 * each position as rows are recycled.
 */
package com.midatro.budiluhur.pmb.adapter.info;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.activity.brochure.DetailVisiMisiActivity;
import com.midatro.budiluhur.pmb.config.Constant;
import com.midatro.budiluhur.pmb.model.response.info.VisiMisiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VisiMisiAdapter extends RecyclerView.Adapter<VisiMisiAdapter.ViewHolder> {
    Context context;
    List<VisiMisiResponse.Data> datas = new ArrayList<>();
    String slugFakultas;

    public VisiMisiAdapter(Context context, List<VisiMisiResponse.Data> datas, String slugFakultas){
        this.context = context;
        this.datas = datas;
        this.slugFakultas = slugFakultas;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.single_visi_misi, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VisiMisiResponse.Data model = datas.get(position);
        Random rand = new Random();
        // nextInt(n) yields 0..n-1, so with the 11 colours in Constant.color the index runs 0..10.
        // A new colour is drawn on every bind, so a row can change colour when it scrolls back
        // into view.
        int value = rand.nextInt(Constant.color.length);
        holder.llBb.setBackgroundColor(context.getResources().getColor(Constant.color[value]));

        holder.tvSlug.setText(model.getSlug());
        holder.tvVisiMisi.setText(model.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_visi_misi)
        TextView tvVisiMisi;
        @BindView(R.id.tv_slug)
        TextView tvSlug;
        @BindView(R.id.ll_bb)
        LinearLayout llBb;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), DetailVisiMisiActivity.class);
                    intent.putExtra(Constant.SLUG_INFO,slugFakultas);
                    // The slug is read back from the TextView, so the click sends whatever
                    // onBindViewHolder last set for the item this holder currently shows.
                    intent.putExtra(Constant.SLUG_INFO_VISI_MISI,tvSlug.getText().toString());
                    itemView.getContext().startActivity(intent);
                }
            });

        }
    }
}
