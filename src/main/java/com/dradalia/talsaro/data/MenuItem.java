package com.dradalia.talsaro.data;

/**
 * One entry of the main menu grid: a built-in menu (icon resource and label), a partner
 * (consortium) entry, an extra menu from the server (icon url, link, slug) or an ad icon
 * (ad.AdMenuItem). The key tells which screen a tap opens.
 */
public class MenuItem {
    public int key;
    public int icon;
    public String icon_url;
    public String label;
    /** Partner code of a consortium entry; con_code in the newer menu code. */
    public String con_no;
    public String con_code;
    public String con_name;
    public String main_menu_icon_link;
    public String slug;
    public String badge;
    public String badgeText;
    public String badgeColor;

    public void setKey(int key) { this.key = key; }

    public void setIcon(int icon) { this.icon = icon; }

    public void setIcon_url(String icon_url) { this.icon_url = icon_url; }

    public void setLabel(String label) { this.label = label; }

    public void setCon_no(String con_no) { this.con_no = con_no; }

    public void setCon_name(String con_name) { this.con_name = con_name; }

    public void setMain_menu_icon_link(String main_menu_icon_link) { this.main_menu_icon_link = main_menu_icon_link; }

    public String getSlug() { return slug; }

    public void setSlug(String slug) { this.slug = slug; }

    public void setBadgeText(String badgeText) { this.badgeText = badgeText; }

    public void setBadgeColor(String badgeColor) { this.badgeColor = badgeColor; }
}
