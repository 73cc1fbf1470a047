/*
 * Touch handler that drags a toolbar view up and down and treats a tap without a drag as a back
 * action. Down records the raw Y and arms scrolling. Moves shift the toolbar and the view's menu
 * together, clamped to the screen. Up with no drag goes back in history or finishes the activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowTouchListener implements View.OnTouchListener {
	
	private ContentShowView view;
	
	public ContentShowTouchListener(ContentShowView contentShowView) {
		this.view = contentShowView;
	}
	
	public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        
        switch(action) {
                case MotionEvent.ACTION_DOWN:
                		view.webviewtool_y = (int) event.getRawY();
                		view.canscroll = true;
                		// change records whether this gesture moved the views; ACTION_UP reads it
                		// to tell a tap from a drag.
                		view.change = false;
                        break;
                        
                case MotionEvent.ACTION_UP:
                		if(!view.change){
	                        if(view.historyback.size() > 1){								
	                			view.back();
	                		}
	                		else{								
	                			view.context.finish();
	                		}
                		}
                        view.canscroll = false;
                        break;
                        
                case MotionEvent.ACTION_MOVE:
                		int offset = (int) event.getRawY() - view.webviewtool_y;
                		int left = v.getLeft();
                		int top = v.getTop();
                		int right = v.getRight();
                		int bottom = v.getBottom();
                		int menuLeft = view.menu.getLeft();
                		int menuRight = view.menu.getRight();
                		int newTop = v.getTop() + offset;
                		int newBottom = v.getBottom() + offset;
                		
                		// Only moves of more than 5 pixels count; with an offset of 3 nothing
                		// moves and change stays false.
                		if(view.canscroll && (Math.abs(newTop - top) > 5 || Math.abs(newBottom - bottom) > 5)){
                			if (newTop < 0) {
								newTop = 0;
								newBottom = 0 + v.getHeight();
							}
							// Clamping keeps the full height on screen: with height 100 and
							// screenHeight 800, a bottom of 850 becomes 800 and the top becomes
							// 700.
							if (newBottom > view.screenHeight) {
								newBottom = view.screenHeight;
								newTop = newBottom - v.getHeight();
							}
							
                			v.layout(left, newTop, right, newBottom);  
                		    view.menu.layout(menuLeft, newTop, menuRight, newBottom);  
                		    // Resetting the reference Y makes each move relative to the last
                		    // applied one.
                		    view.webviewtool_y = (int) event.getRawY();
                		    view.change = true;
                		    break;
                		}                		
                		break;
                		
                default:
                		break;
        }

        // Returning false lets the event go on to the view's own handling.
        return false;
	}
}
