package listener;

/**
 * 选择宝宝胎位回调，参数为胎位类型 1-4（顺序见 SelectBabyPositionDialogFragment）
 */
public interface BabyPositionSelectListener {
    void onPositionSelected(int babyPosition);
}
