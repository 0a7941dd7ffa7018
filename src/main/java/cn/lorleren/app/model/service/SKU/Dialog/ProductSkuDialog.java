/*
 * Builds a bottom sheet that shows a goods item's image, price and stock, lets SkuSelectScrollView
 * choose one value per property, and keeps the quantity between 1 and the chosen SKU's stock.
 * setData must be called before any user interaction, because the listeners read product and
 * callback, which are null until then. Events from the scroll view go either to selectSku or to
 * the unselect path; each one refreshes the price, the stock text and the quantity, then notifies
 * the Callback. submit checks both the selection and the typed quantity before it calls onAdded
 * and dismisses the dialog.
 */
package cn.lorleren.app.model.service.SKU.Dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import cn.lorleren.app.model.service.SKU.view.OnSkuListener;
import cn.lorleren.app.model.service.SKU.view.SkuSelectScrollView;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;

import java.text.DecimalFormat;

/**
 * Bottom dialog of the goods detail page: the user picks an SKU (one value per property) and a
 * quantity between 1 and that SKU's stock; submit hands both to the Callback with the dialog's
 * type (0 add to cart, 1 buy now).
 */
public class ProductSkuDialog extends android.app.Dialog {

    ImageButton ibSkuClose;
    TextView tvSkuInfo;
    TextView tvSkuSellingPrice;
    SkuSelectScrollView scrollSkuList;
    TextView btnSubmit;
    ImageView ivSkuLogo;
    TextView tvSkuQuantityLabel;
    TextView tvSkuQuantity;
    TextView tv_sku_stock;
    TextView btnSkuQuantityMinus;
    EditText etSkuQuantityInput;
    TextView btnSkuQuantityPlus;

    private final Context context;
    /**
     * Always shows two decimals; for example, 12.5 is shown as ¥12.50.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private getGoodsInfo.DataEntity product;
    private getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity selectedSku;
    private Callback callback;
    /**
     * 0 means add to cart and 1 means buy now; the value only picks the button text and is passed
     * back in onAdded.
     */
    private int type;
    private int quantity = 1;

    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public ProductSkuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // The content view is set before ButterKnife.bind, so the views exist when they are looked
        // up.
        window.setContentView(View.inflate(context, R.layout.dialog_sku, null));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        ibSkuClose.setOnClickListener(v -> dismiss());
        tvSkuQuantityLabel.setText("购买数量");
        btnSkuQuantityMinus.setText("-");
        btnSkuQuantityPlus.setText("+");
        btnSkuQuantityMinus.setOnClickListener(v -> {
            // Minus stops at 1, so tapping can never bring the quantity below one.
            if (quantity > 1) updateQuantity(quantity - 1);
        });
        btnSkuQuantityPlus.setOnClickListener(v -> {
            // With no SKU chosen, plus names the first property that still lacks a value instead
            // of raising the count.
            if (selectedSku == null) {
                ToastUtil.showToast(context, "请选择：" + scrollSkuList.getFirstUnselectedAttributeName());
            } else if (quantity < selectedSku.getRepertoryNum()) {
                updateQuantity(quantity + 1);
            }
        });
        etSkuQuantityInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Typed input is clamped into the range 1 to stock: 50 with a stock of 12 becomes
                // 12, and non-numeric text reads as 0 and becomes 1. With no SKU chosen, the upper
                // bound is 1.
                int input = readQuantity();
                int stock = selectedSku == null ? 1 : selectedSku.getRepertoryNum();
                updateQuantity(Math.max(1, Math.min(input, stock)));
            }
            // Returning false lets the editor's default handling of the action run as well.
            return false;
        });
        btnSubmit.setOnClickListener(v -> submit());
        scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onSelect(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity proAttr) {
                // Picking a value only updates the prompt; a completed SKU arrives separately
                // through onSkuSelected.
                String first = scrollSkuList.getFirstUnselectedAttributeName();
                if (first != null) tvSkuInfo.setText("请选择：" + first);
            }

            @Override
            public void onUnselected(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity proAttr) {
                // Clearing a value drops the SKU, restores the goods' base price, blanks the stock
                // text (stock -1) and tells the callback.
                selectedSku = null;
                tvSkuInfo.setText("请选择：" + scrollSkuList.getFirstUnselectedAttributeName());
                showPrice(product.getPrice(), -1);
                callback.reUnSelect();
            }

            @Override
            public void onSkuSelected(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku) {
                selectSku(sku);
            }
        });
    }

    /**
     * Shows the goods; the first SKU in stock is picked to start with.
     */
    public void setData(getGoodsInfo.DataEntity product, int type, Callback callback) {
        this.product = product;
        this.callback = callback;
        settype(type);
        Glide.with(context).load(product.getGoodsDetailsImg()).into(ivSkuLogo);
        tvSkuQuantity.setText(product.getMinUnit());
        scrollSkuList.setSkuList(product.getGoodsSkuInfoVOS());
        // selectedSku is reset before the search, so an SKU from a previous goods item cannot
        // carry over.
        selectedSku = null;
        showPrice(product.getPrice(), -1);
        if (product.getGoodsSkuInfoVOS() != null) {
            for (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku : product.getGoodsSkuInfoVOS()) {
                // The first SKU in list order with stock above zero is preselected, both in the
                // scroll view and here; for example, with stocks 0, 5 and 3 the second SKU is
                // chosen.
                if (sku.getRepertoryNum() > 0) {
                    scrollSkuList.setSelectedSku(sku);
                    selectSku(sku);
                    break;
                }
            }
        }
        // When every SKU is out of stock, nothing is preselected and the prompt asks for the first
        // property.
        if (selectedSku == null) {
            tvSkuInfo.setText("请选择：" + scrollSkuList.getFirstUnselectedAttributeName());
        }
        // Each setData restarts the quantity at 1, after any clamping that selectSku applied.
        updateQuantity(1);
    }

    public void settype(int type) {
        this.type = type;
        // Any type other than 0 gets the buy-now label.
        btnSubmit.setText(context.getString(type == 0 ? R.string.get_add_cart : R.string.get_buy_now));
    }

    private void selectSku(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku) {
        selectedSku = sku;
        StringBuilder names = new StringBuilder();
        for (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity value : sku.getGoodsPropertyValueVOS()) {
            // Values are quoted and joined with spaces, and the trailing space is trimmed; for
            // example, red and XL give 已选："red" "XL".
            names.append("\"").append(value.getPropertyValue()).append("\" ");
        }
        String text = "已选：" + names.toString().trim();
        tvSkuInfo.setText(text);
        showPrice(sku.getPrice(), sku.getRepertoryNum());
        // Switching to an SKU with less stock lowers the quantity to that stock, so 8 with a stock
        // of 5 becomes 5. Otherwise the same quantity is applied again so that the button states
        // follow the new stock.
        if (quantity > sku.getRepertoryNum()) {
            updateQuantity(sku.getRepertoryNum());
        } else {
            updateQuantity(quantity);
        }
        callback.onSelect(text);
    }

    private void showPrice(double price, int stock) {
        tvSkuSellingPrice.setText("¥" + decimalFormat.format(price));
        // A negative stock means no SKU is chosen, and the stock text is hidden.
        tv_sku_stock.setText(stock < 0 ? "" : "库存" + stock + "件");
    }

    private void updateQuantity(int quantity) {
        this.quantity = quantity;
        etSkuQuantityInput.setText(String.valueOf(quantity));
        btnSkuQuantityMinus.setEnabled(quantity > 1);
        // Plus is enabled only while an SKU is chosen and the count is below its stock.
        btnSkuQuantityPlus.setEnabled(selectedSku != null && quantity < selectedSku.getRepertoryNum());
    }

    private int readQuantity() {
        try {
            return Integer.parseInt(etSkuQuantityInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty text, non-numeric text and numbers too large for an int all give 0, which
            // callers reject or clamp up to 1.
            return 0;
        }
    }

    private void submit() {
        if (selectedSku == null) {
            ToastUtil.showToast(context, "请选择：" + scrollSkuList.getFirstUnselectedAttributeName());
            return;
        }
        // The field is read again instead of using quantity, because the user may have edited it
        // without pressing done.
        int input = readQuantity();
        if (input < 1) {
            ToastUtil.showToast(context, "请输入购买数量");
            return;
        }
        if (input > selectedSku.getRepertoryNum()) {
            ToastUtil.showToast(context, "库存不足");
            return;
        }
        quantity = input;
        callback.onAdded(selectedSku, quantity, type);
        dismiss();
    }

    /**
     * onAdded is called on a valid submit, reUnSelect when a value is cleared, and onSelect with
     * the 已选 text when an SKU is chosen.
     */
    public interface Callback {
        void onAdded(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku, int quantity, int type);

        void reUnSelect();

        void onSelect(String name);
    }
}
