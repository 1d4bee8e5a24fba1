/*
 * Shows a list of function buttons in a RecyclerView, each row with an icon, a name and a mark
 * icon that appears when the button's mark is positive. The list given to the constructor is held
 * as is and read on every bind. A click on a row goes to the listener set through
 * setOnFunctionButtonClickListener, together with the row's current adapter position.
 */
package com.dorsarel.wuhangtong.app.ui.component.functionbutton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtong.R;

import java.util.List;

/**
 * 功能按钮适配器
 *
 *
 */
public class FunctionButtonAdapter extends RecyclerView.Adapter<FunctionButtonAdapter.ViewHolder> {

    /**
     * 按钮列表
     */
    private List<FunctionButton> mFunctionButtons;

    /**
     * 按钮点击事件
     */
    private OnFunctionButtonClickListener onFunctionButtonClickListener;

    public FunctionButtonAdapter(List<FunctionButton> mFunctionButtons) {
        this.mFunctionButtons = mFunctionButtons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function_button, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener field is read at click time, not here, so it can be set after the holders
        // exist. The position is also looked up at click time, so it follows moves made after
        // binding.
        holder.buttonView.setOnClickListener((v) -> {
            onFunctionButtonClickListener.onButtonClick(v, holder.getAdapterPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        FunctionButton item = mFunctionButtons.get(position);
        if (item != null) {
            // The item is stored on the row view as its tag, so code that holds only the view can
            // get the data back.
            viewHolder.itemView.setTag(item);
            viewHolder.buttonImageIV.setImageResource(item.getImageId());
            viewHolder.buttonNameTV.setText(item.getName());
            // INVISIBLE rather than GONE keeps the space the mark takes in the layout. A mark of 0
            // or less hides it.
            viewHolder.buttonMarkIV.setVisibility(item.getMark() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mFunctionButtons.size();
    }

    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener onFunctionButtonClickListener) {
        this.onFunctionButtonClickListener = onFunctionButtonClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View buttonView;
        /**
         * 按钮图标
         */
        private ImageView buttonImageIV;
        /**
         * 按钮标题
         */
        private TextView buttonNameTV;
        /**
         * 标记
         */
        private ImageView buttonMarkIV;

        public ViewHolder(View view) {
            super(view);
            buttonView = view;
            buttonImageIV = view.findViewById(R.id.iv_btn_image);
            buttonNameTV = view.findViewById(R.id.tv_btn_name);
            buttonMarkIV = view.findViewById(R.id.iv_btn_mark);
        }
    }
}
