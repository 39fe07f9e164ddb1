/*
 * Configures the app-level service as one shared instance: the private constructor hands a fixed
 * set of strings and three string lists to AppService, and the overrides supply the supported
 * center types, default center attributes and the side menu. The side menu is chosen by country
 * code and, for one slot, by whether the user is a parent, then passed through fillWithDummy
 * before it is returned.
 */
package com.dradalia.talsaro.app;

import com.dradalia.talsaro.data.MenuItem;
import com.dradalia.talsaro.manager.InfoManager;

import attributes.CenterAttributes;

import java.util.List;

import kotlin.collections.CollectionsKt;


public final class TalsaroAppService extends AppService {

    /**
     * The constructor is private, so every caller shares this object.
     */
    public static final TalsaroAppService INSTANCE = new TalsaroAppService();

    private TalsaroAppService() {
        // Arguments are positional and their meaning is set by the AppService constructor, so
        // reordering them changes which setting each value fills.
        super(
                1,
                "talsaro",
                "RTFjVmR0RlNyOVIzSWhDeFFxa3FyWFJrNldYc0RFMkVHbFg5SlY2RjpYMW9iUUtpZ2tKNXN2WVZyRWtUZjhZeVZJM1lVWk8yczV0c1pZSmJFV3h0WmpaZ1FGQ09Tbk9IUjFpbkpkNDVCclhITDY0Uzl2SjRCSVBDRU5YMENoSmo4UDZlRGZuZVRkek1aSjRJRkJtalp3a05OY0htcm10ZllsQTNyU2tSbg==",
                "Talsaro",
                "Talsaro",
                "talsaro",
                "talsaro",
                "talsaro",
                "talsaro",
                "talsaro",
                "",
                "https://goto.kakao.com/@%ED%82%A4%EC%A6%88%EB%85%B8%ED%8A%B8",
                "kakaoplus://plusfriend/home/@%ED%82%A4%EC%A6%88%EB%85%B8%ED%8A%B8",
                "(talsaro|classnote|familynote)+",
                "talsaro",
                "",
                "/board/list/event",
                CollectionsKt.listOf("kizkiz1", "kizkiz123", "kizkiz12345"),
                CollectionsKt.listOf("kizkiz12", "kizkiz123456", "kizkiz1234"),
                CollectionsKt.listOf("kizkiz_kidsnoteadmin", "kizkiz_kidsnoteteacher", "kizkiz_kidsnoteparents")
        );
    }

    @Override
    public List<String> getCenterSupportType() {
        // Returned in this order: nursery, kindergarten, academy.
        return CollectionsKt.listOf("nursery", "kindergarten", "academy");
    }

    @Override
    public CenterAttributes getDefaultAttributesCenterType() {
        // All attributes take their default values
        return new CenterAttributes();
    }

    @Override
    public SideMenuItemList getSideMenuItems() {
        SideMenuItemList sideMenuItemList;
        // Checks run in order, so "kr" is tried first; a country matching neither "kr" nor "jp"
        // gets the three-item list.
        if (InfoManager.isEqualCountryCode("kr")) {
            // The third slot depends on role: a parent gets INVITE_FAMILY, anyone else RECOMMEND,
            // so this list has six items either way.
            sideMenuItemList = new SideMenuItemList(new MenuItem[]{
                    SideMenuItemList.Companion.getPARTNER(),
                    SideMenuItemList.Companion.getAPP(),
                    InfoManager.amIParent() ? SideMenuItemList.Companion.getINVITE_FAMILY() : SideMenuItemList.Companion.getRECOMMEND(),
                    SideMenuItemList.Companion.getCHANNEL_TALK(),
                    SideMenuItemList.Companion.getFAQ(),
                    SideMenuItemList.Companion.getLOGOUT()
            });
        } else if (InfoManager.isEqualCountryCode("jp")) {
            // Five items, with INQUIRY instead of CHANNEL_TALK and no PARTNER entry.
            sideMenuItemList = new SideMenuItemList(new MenuItem[]{
                    SideMenuItemList.Companion.getAPP(),
                    SideMenuItemList.Companion.getRECOMMEND(),
                    SideMenuItemList.Companion.getINQUIRY(),
                    SideMenuItemList.Companion.getFAQ(),
                    SideMenuItemList.Companion.getLOGOUT()
            });
        } else {
            sideMenuItemList = new SideMenuItemList(new MenuItem[]{
                    SideMenuItemList.Companion.getAPP(),
                    SideMenuItemList.Companion.getRECOMMEND(),
                    SideMenuItemList.Companion.getLOGOUT()
            });
        }
        // Every branch's list goes through fillWithDummy, so callers get the filled result rather
        // than the raw items.
        return sideMenuItemList.fillWithDummy();
    }
}
