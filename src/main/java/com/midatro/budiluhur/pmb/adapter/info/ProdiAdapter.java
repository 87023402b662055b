/*
 * Lists entries with a title, subtitle and slug in a RecyclerView. Tapping a row opens
 * DetailProdiActivity with two slugs. The first is the slugFakultas given to the constructor,
 * which is the same for every row. The second is the row's own slug, read back from its text view
 * rather than from the list. The slug view is therefore the only link between a shown row and the
 * item the detail screen opens.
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
import com.midatro.budiluhur.pmb.activity.brochure.DetailProdiActivity;
import com.midatro.budiluhur.pmb.config.Constant;
import com.midatro.budiluhur.pmb.model.response.info.ProdiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ProdiAdapter extends RecyclerView.Adapter<ProdiAdapter.ViewHolder> {
    /**
     * slugFakultas is fixed for the adapter's lifetime and sent with every tap. The list is kept
     * by reference and may be null.
     */
    public ProdiAdapter(Context context, List<ProdiResponse.Data> datas, String slugFakultas) {
        this.context = context;
        this.datas = datas;
        this.slugFakultas = slugFakultas;
    }

    List<ProdiResponse.Data> datas = new ArrayList<>();
    Context context;
    String slugFakultas;

    @Override
    public ProdiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_prodi, parent, false);
        return new ProdiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProdiAdapter.ViewHolder holder, int position) {
        final ProdiResponse.Data model = datas.get(position);

        // A new random index is drawn per bind, between 0 and length-1, so a row's background may
        // differ each time it is rebound.
        Random rand = new Random();
        int value = rand.nextInt(Constant.color.length);
        holder.llBb.setBackgroundColor(context.getResources().getColor(Constant.color[value])); //vary color

        holder.tvProdi.setText(model.getTitle());
        holder.tvSubs.setText(model.getSubtitle());
        // The slug must be set on every bind because taps send this text. Without it, a recycled
        // holder would send the previous item's slug.
        holder.tvSlug.setText(model.getSlug());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_slug)
        TextView tvSlug;
        @BindView(R.id.tv_nama_prodi)
        TextView tvProdi;
        @BindView(R.id.tv_nama_sub)
        TextView tvSubs;
        @BindView(R.id.ll_bb)
        LinearLayout llBb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toDetailProdi = new Intent(itemView.getContext(), DetailProdiActivity.class);
                    // DetailProdiActivity must read these two values under the same extra keys.
                    toDetailProdi.putExtra("slug_info", slugFakultas);
                    toDetailProdi.putExtra("slug_info_prodi", tvSlug.getText().toString());
                    itemView.getContext().startActivity(toDetailProdi);
                }
            });
        }
    }

}
