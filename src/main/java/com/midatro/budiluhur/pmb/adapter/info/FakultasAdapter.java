/*
 * Binds each FakultasResponse.Data to a row showing its title, subtitle and slug over a background
 * color picked at random from Constant.color. The holder's click listener reads the slug back from
 * tvSlug and starts DetailInfoFakutasActivity with it under Constant.SLUG_INFO. The slug therefore
 * reaches the detail screen through the row's text rather than through the list.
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
import com.midatro.budiluhur.pmb.activity.brochure.DetailInfoFakutasActivity;
import com.midatro.budiluhur.pmb.config.Constant;
import com.midatro.budiluhur.pmb.model.response.info.FakultasResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Lists the faculties as colored rows. Tapping a row opens DetailInfoFakutasActivity with that
 * faculty's slug.
 */
public class FakultasAdapter extends RecyclerView.Adapter<FakultasAdapter.ViewHolder> {
    /**
     * Keeps the caller's list itself; a null list makes getItemCount return 0.
     */
    public FakultasAdapter(Context context, List<FakultasResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    List<FakultasResponse.Data> datas = new ArrayList<>();
    Context context;

    @Override
    public FakultasAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_fakultas, parent, false);
        return new FakultasAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FakultasAdapter.ViewHolder holder, int position) {
        final FakultasResponse.Data model = datas.get(position);

        // A new color is drawn on every bind, so a row scrolled out and back may change color.
        // With 5 colors, nextInt gives an index from 0 to 4; an empty Constant.color would make
        // nextInt throw.
        Random rand = new Random();
        int value = rand.nextInt(Constant.color.length);
        holder.llBb.setBackgroundColor(context.getResources().getColor(Constant.color[value])); //vary color

        holder.tvNamaFakultas.setText(model.getTitle());
        holder.tvSubtitle.setText(model.getSubtitle());
        holder.tvSlug.setText(model.getSlug());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_slug)
        TextView tvSlug;
        @BindView(R.id.tv_nama_fakultas)
        TextView tvNamaFakultas;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.ll_bb)
        LinearLayout llBb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads tvSlug at tap time, so it follows
            // whichever faculty the holder was last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toDetail = new Intent(itemView.getContext(), DetailInfoFakutasActivity.class);
                    toDetail.putExtra(Constant.SLUG_INFO, tvSlug.getText().toString());
                    itemView.getContext().startActivity(toDetail);
                }
            });
        }
    }
}
