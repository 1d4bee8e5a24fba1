/*
 * Backs the function grids: builds button lists from JSON, opens a tapped button through ARouter,
 * and reacts to drag callbacks from a touch helper. Moves reorder the shared list in place. When
 * savesOrder is set, each move renumbers positions and writes the list and its version to
 * SharedPreferences; loadHomeAppButtons reads them back, falling back to the built-in defaults.
 */
package com.dorsarel.wuhangtong.app.ui.component.appbutton;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.constant.AppButtonConstants;
import com.dorsarel.wuhangtong.constant.SharedPreferencesConstants;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A grid of app buttons; a tap opens the button. The home grid (savesOrder) can be reordered by
 * dragging, and its order is kept in SharedPreferences.
 */
public class AppButtonAdapter extends RecyclerView.Adapter<AppButtonAdapter.ViewHolder> implements AppButtonTouchHelperAdapter {
    /**
     * The caller's list, reordered in place by drags.
     */
    private final List<AppButton> appButtons;
    /**
     * True only for the home grid; other grids reorder without persisting.
     */
    private final boolean savesOrder;

    public AppButtonAdapter(List<AppButton> appButtons, boolean savesOrder) {
        this.appButtons = appButtons;
        this.savesOrder = savesOrder;
    }

    /**
     * TypeToken keeps the generic element type, so Gson builds AppButton objects rather than maps.
     */
    public static List<AppButton> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<List<AppButton>>() {
        }.getType());
    }

    /**
     * The home buttons in their kept order; the default ones when none are kept or they were kept
     * for another HOME_APP_BUTTONS_VERSION.
     */
    public static List<AppButton> loadHomeAppButtons() {
        SPUtils sp = SPUtils.getInstance();
        String json = sp.getString(SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, null);
        // A stored list from another version is ignored: stored version 2 against a current 3
        // loads the defaults.
        if (json == null || sp.getInt(SharedPreferencesConstants.KEY.HOME_APP_BUTTONS_VERSION, -1) != AppButtonConstants.HOME_APP_BUTTONS_VERSION) {
            json = AppButtonConstants.DEFAULT_HOME_APP_BUTTONS;
        }
        List<AppButton> buttons = parse(json);
        // Sorted by the stored position, which saveHomeAppButtons keeps equal to the list index.
        buttons.sort(Comparator.comparingInt(AppButton::getPosition));
        return buttons;
    }

    private void saveHomeAppButtons() {
        // Renumbers positions from the current order, e.g. [C, A, B] becomes C=0, A=1, B=2.
        for (int i = 0; i < appButtons.size(); i++) {
            appButtons.get(i).setPosition(i);
        }
        SPUtils sp = SPUtils.getInstance();
        sp.put(SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, new Gson().toJson(appButtons));
        // Version saved with the list so loadHomeAppButtons accepts it next time.
        sp.put(SharedPreferencesConstants.KEY.HOME_APP_BUTTONS_VERSION, AppButtonConstants.HOME_APP_BUTTONS_VERSION);
    }

    /**
     * Opens the button's uiPath with its params as extras ("更多" opens the app centre). A button
     * that needs an account sends a guest to login instead.
     */
    public static void open(Activity activity, AppButton button) {
        // The MORE button is exempt; any other button needing authorization stops here for a guest
        // and opens login.
        if (!AppButtonConstants.ID.MORE.equals(button.getId()) && button.isAuthorizationRequired()
                && !ARouter.getInstance().navigation(IAccountService.class).isLogin()) {
            ToastUtils.showLong("请先登录");
            ARouter.getInstance().build("/ui/main/login").navigation(activity);
            return;
        }
        Postcard postcard = ARouter.getInstance().build(button.getUiPath());
        if (button.getParams() != null) {
            for (Map.Entry<String, Object> param : button.getParams().entrySet()) {
                // Gson reads JSON numbers in an Object map as Double, so 2.0 is sent as int 2;
                // anything else goes as its String form, a null value as "null".
                if (param.getValue() instanceof Number) {
                    postcard.withInt(param.getKey(), ((Number) param.getValue()).intValue());
                } else {
                    postcard.withString(param.getKey(), String.valueOf(param.getValue()));
                }
            }
        }
        postcard.navigation(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function_button, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Listener is set once per holder and reads the position at tap time, so a dragged button
        // opens what it now shows; NO_POSITION taps are dropped.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                open((Activity) v.getContext(), appButtons.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppButton button = appButtons.get(position);
        holder.itemView.setTag(button);
        // Half transparent while the button's selected flag is set.
        holder.itemView.setAlpha(button.isSelected() ? 0.5f : 1f);
        holder.nameTV.setText(button.getName());
        // Drawable found by its name; an unknown name resolves to 0.
        holder.imageIV.setImageResource(holder.itemView.getResources().getIdentifier(button.getImage(), "drawable",
                holder.itemView.getContext().getPackageName()));
        // Badge shown for a positive mark; INVISIBLE keeps its space so names stay aligned.
        holder.markIV.setVisibility(button.getMark() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return appButtons.size();
    }

    @Override
    public void onButtonMove(RecyclerView.ViewHolder source, int from, int to) {
        // Remove then insert: moving from 1 to 3 in [A, B, C, D] gives [A, C, D, B].
        appButtons.add(to, appButtons.remove(from));
        notifyItemMoved(from, to);
        // Saved on every move step, not only when the drag ends.
        if (savesOrder) {
            saveHomeAppButtons();
        }
    }

    @Override
    public void onButtonSelect(RecyclerView.ViewHolder viewHolder) {
        mark(viewHolder, true);
    }

    @Override
    public void onButtonClear(RecyclerView.ViewHolder viewHolder) {
        mark(viewHolder, false);
    }

    /**
     * Only changes the view's alpha; the button's selected field is not touched.
     */
    private void mark(RecyclerView.ViewHolder viewHolder, boolean selected) {
        viewHolder.itemView.setAlpha(selected ? 0.5f : 1f);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageIV;
        private final TextView nameTV;
        private final ImageView markIV;

        ViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.iv_btn_image);
            nameTV = view.findViewById(R.id.tv_btn_name);
            markIV = view.findViewById(R.id.iv_btn_mark);
        }
    }
}
