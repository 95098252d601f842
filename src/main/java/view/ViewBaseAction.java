package view;

/**
 * 动画接口，可以加上动画接口效果
 */
public interface ViewBaseAction {

	/**
	 * 显示动画
	 */
	public void show();
	
	/**
	 * 隐藏动画
	 */
	public void hide();
}
