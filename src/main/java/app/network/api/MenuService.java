package app.network.api;

import java.util.ArrayList;

import com.dradalia.talsaro.data.MenuItem2;
import callbacks.ActionCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Menu loading; the type codes 0 and 1 are duplicated in MenuType and must stay equal.
 */
public interface MenuService {

	int DEFAULT_MENU = 0;
	int EXTRA_MENU = 1;

	Object getAdMenuList(ActionCallback onListLoaded, Continuation<? super ArrayList<MenuItem2>> cont);

	ArrayList<MenuItem2> getEduInfoPartnerList();

	Object getMenuList(Continuation<? super ArrayList<MenuItem2>> cont);

	/**
	 * menuType takes DEFAULT_MENU or EXTRA_MENU; the continuation returns a Flow rather than a
	 * list.
	 */
	Object getMenus(int menuType, ActionCallback callback, Continuation<? super Flow> cont);
	// Companion holder exposing the menu type constants.
	final class MenuType {
		public static final int DEFAULT_MENU = 0;
		public static final int EXTRA_MENU = 1;
		static final MenuType INSTANCE = new MenuType();


		private MenuType() {}
	}

	MenuType Companion = MenuType.INSTANCE;
}
