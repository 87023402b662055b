/*
 * Shows a list of information items in a RecyclerView, one inflated row per element of the list
 * given to the constructor, and opens a detail screen when a row is tapped. onCreateViewHolder
 * inflates the row and the holder binds its views. onBindViewHolder then fills those views from
 * the list element at that position. The tap handler reads the same shared list at the holder's
 * current adapter position, copies that item's fields into a DetailInfoResponse and passes it to
 * DetailInfoActivity as an extra.
 */
package com.midatro.budiluhur.pmb.adapter.info;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.activity.info.DetailInfoActivity;
import com.midatro.budiluhur.pmb.config.Constant;
import com.midatro.budiluhur.pmb.model.response.info.DetailInfoResponse;
import com.midatro.budiluhur.pmb.model.response.info.InformasiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {
    /**
     * The list is stored by reference, so later changes to it appear only after the caller
     * notifies the adapter.
     */
    public InfoAdapter(Context context, List<InformasiResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * The constructor replaces this empty default, possibly with null; getItemCount counts null as
     * zero rows.
     */
    List<InformasiResponse.Data> datas = new ArrayList<>();
    Context context;

    @Override
    public InfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_info, parent, false);
        return new InfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InfoAdapter.ViewHolder holder, int position) {
        final InformasiResponse.Data model = datas.get(position);

        // A fresh index is drawn on every bind, so an item can get a different background each
        // time it is rebound while scrolling. nextInt(n) yields 0 to n-1, so with 5 colors the
        // index is 0..4 and always valid.
        Random rand = new Random();
        int value = rand.nextInt(Constant.color.length);
        holder.llBb.setBackgroundColor(context.getResources().getColor(Constant.color[value])); //vary color

        holder.tvSlug.setText(String.valueOf(model.getId()));
        holder.tvJudulInfo.setText(model.getJudul());

        // The two-argument fromHtml exists only from API 24 (N). Older devices use the
        // one-argument form, so the body's HTML markup is rendered as styled text on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvBodyInfo.setText(Html.fromHtml(model.getBody(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tvBodyInfo.setText(Html.fromHtml(model.getBody()));
        }
        // Items whose source equals "fikom" in any letter case hide the time view, and all others
        // show it. The else branch is needed because a recycled holder may still be GONE from an
        // earlier item.
        if (model.getInfoFrom().equalsIgnoreCase("fikom")) {
            holder.tvTime.setVisibility(View.GONE);
        } else {
            holder.tvTime.setVisibility(View.VISIBLE);
        }


        holder.tvTime.setText(model.getDibuat());
        // The comma and space let the date read as a continuation of the time text placed before
        // it.
        holder.tvDate.setText(", "+model.getTanggal());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_slug)
        TextView tvSlug;
        @BindView(R.id.tv_judul_info)
        TextView tvJudulInfo;
        @BindView(R.id.tv_body_info)
        TextView tvBodyInfo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_bb)
        LinearLayout llBb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read at getAdapterPosition at click time, not at the position it
                    // was bound to, so it follows whatever item this holder currently shows.
                    final DetailInfoResponse d = new DetailInfoResponse();
                    d.setBody(datas.get(getAdapterPosition()).getBody());
                    d.setId(datas.get(getAdapterPosition()).getId());
                    d.setDibuat(datas.get(getAdapterPosition()).getDibuat());
                    d.setTanggal(datas.get(getAdapterPosition()).getTanggal());
                    d.setJudul(datas.get(getAdapterPosition()).getJudul());
                    d.setUrl(datas.get(getAdapterPosition()).getUrl());
                    d.setInfoFrom(datas.get(getAdapterPosition()).getInfoFrom());
                    d.setSlug(datas.get(getAdapterPosition()).getSlug());

                    // The detail screen must read the object under this same extra key.
                    Intent toDetail = new Intent(itemView.getContext(), DetailInfoActivity.class);
                    toDetail.putExtra("serializable_object_detail_info", d);
                    itemView.getContext().startActivity(toDetail);
                }
            });
        }
    }

}
