/*
 * Lists staff entries in a RecyclerView, each row showing a name, id, email, position and a photo
 * loaded with Glide. Tapping a row opens a dialog with the details. The click handler reads only
 * the holder's text views, never the list. For that reason onBindViewHolder also writes the photo
 * URL into a text view, so that showDialogDetailStaff can receive it with the other texts. No
 * background color is set on these rows.
 */
package com.midatro.budiluhur.pmb.adapter.info;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rilixtech.materialfancybutton.MaterialFancyButton;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.model.response.info.StaffFakultasResponse;

import java.util.ArrayList;
import java.util.List;

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {
    /**
     * The list is stored by reference and may be null; getItemCount then returns zero.
     */
    public StaffAdapter(Context context, List<StaffFakultasResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    List<StaffFakultasResponse.Data> datas = new ArrayList<>();
    Context context;

    @Override
    public StaffAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_staff_fakultas, parent, false);
        return new StaffAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StaffAdapter.ViewHolder holder, int position) {
        final StaffFakultasResponse.Data model = datas.get(position);

        holder.tvNamaStaff.setText(model.getNama());
        holder.tvIdStaff.setText(String.valueOf(model.getId()));
        holder.tvEmailStaff.setText(model.getEmail());
        holder.tvJabatanStaff.setText(model.getJabatan());
        // The photo URL is kept as text so that a later tap can pass it to the dialog.
        holder.tvFotoStaff.setText(model.getFoto());

        // Glide shows the users drawable while loading and also when the load fails, for example
        // on an empty or unreachable URL. A new load into a recycled ImageView replaces the
        // request made for the item it showed before.
        Glide.with(context).load(model.getFoto()).placeholder(R.drawable.users).error(R.drawable.users).into(holder.ivStaff);

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_staff)
        ImageView ivStaff;
        @BindView(R.id.tv_nama_staff)
        TextView tvNamaStaff;
        @BindView(R.id.tv_email_staff)
        TextView tvEmailStaff;
        @BindView(R.id.tv_id_staff)
        TextView tvIdStaff;
        @BindView(R.id.tv_foto_staff)
        TextView tvFotoStaff;
        @BindView(R.id.tv_jabatan_staff)
        TextView tvJabatanStaff;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets exactly the texts last bound to this row, because each
                    // argument is read from the holder's views at click time.
                    showDialogDetailStaff(tvEmailStaff.getText().toString(),
                            tvFotoStaff.getText().toString(), tvNamaStaff.getText().toString(), tvIdStaff.getText().toString(),
                            tvJabatanStaff.getText().toString()
                    );
                }
            });
        }
    }

    /**
     * Inflates the dialog layout with a null parent, because the view has no parent until the
     * dialog attaches it. It fills the name, email and position, loads the photo with user_pmb as
     * placeholder and error image, and wires the close button to dismiss the dialog. Each
     * findViewById depends on dialog_detail_staff containing that id. The adapter's context must
     * be one that can show an AppCompat dialog.
     */
    private void showDialogDetailStaff(String email, String foto, String nama, String id, String jabatan) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_detail_staff, null);
        TextView tvNama = (TextView) view.findViewById(R.id.tv_nama_staff);
        TextView tvEmail = (TextView) view.findViewById(R.id.tv_email_staff);
        TextView tvJabatan = (TextView) view.findViewById(R.id.tv_jabatan_staff);
        ImageView ivStaff = (ImageView) view.findViewById(R.id.iv_staff);
        MaterialFancyButton btnClose = (MaterialFancyButton) view.findViewById(R.id.btn_closse);

        tvNama.setText(nama);
        tvEmail.setText(email);
        tvJabatan.setText(jabatan);
        Glide.with(context).load(foto).placeholder(R.drawable.user_pmb).error(R.drawable.user_pmb).into(ivStaff);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Being cancelable, the dialog also closes on the back button, not only through the close
        // button.
        builder.setView(view)
                .setCancelable(true);
        // The dialog is created before the listener is set, so the listener can capture it as a
        // final local and dismiss it.
        final AlertDialog dialog = builder.create();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
