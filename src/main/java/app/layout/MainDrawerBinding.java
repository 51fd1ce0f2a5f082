/*
 * Holds references to the views of a drawer screen: two drawer layouts, a navigation view, a
 * banner container, an ad view, four constraint layouts and one image. The constructor takes
 * thirty-two views in a fixed order and keeps ten of them, so callers must match argument
 * positions, not just types.
 */
package app.layout;

import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBinding {

    public final DrawerLayout drawerLayout;

    /**
     * Holds the LinearLayout passed as the second constructor argument.
     */
    public final LinearLayout activityMainFbBannerContainer;

    public final AdView adView;

    public final ConstraintLayout cardContainer;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout bottomLayout;

    public final ImageView avatarImage;

    public final DrawerLayout navDrawer;

    public final NavigationView navigationView;

    /**
     * Many arguments share a type, such as nine ImageViews, four CardViews and two DrawerLayouts,
     * so a misordered call still compiles. drawerLayout takes the first argument and navDrawer the
     * twenty-fifth. The cards, grid, guidelines and text views are not stored.
     */
    public MainDrawerBinding(DrawerLayout drawerLayout,
                             LinearLayout contentLayout, AdView adView,
                             CardView infoCard, CardView actionCard,
                             CardView historyCard,
                             CardView settingsCard,
                             ConstraintLayout cardContainer,
                             ConstraintLayout header, ConstraintLayout footer,
                             ConstraintLayout overlay, GridLayout grid,
                             Guideline guideVertical, Guideline guideTop, Guideline guideEnd,
                             ImageView logo,
                             ImageView icon,
                             ImageView img,
                             ImageView pic,
                             ImageView graphic,
                             ImageView image,
                             ImageView picture,
                             ImageView photo,
                             ImageView avatar,
                             DrawerLayout navDrawer,
                             NavigationView navView,
                             TextView titleInfo,
                             ConstraintLayout layoutInfo,
                             TextView subtitleInfo,
                             TextView titleAction,
                             TextView subtitleAction,
                             TextView titleHistory) {
        this.drawerLayout = drawerLayout;
        this.activityMainFbBannerContainer = contentLayout;
        this.adView = adView;
        this.cardContainer = cardContainer;
        this.headerLayout = header;
        this.footerLayout = footer;
        // bottomLayout takes the overlay argument, which is the third ConstraintLayout after
        // cardContainer.
        this.bottomLayout = overlay;
        // Of the nine ImageView arguments, only the ninth, the one just before navDrawer, is kept.
        this.avatarImage = avatar;
        this.navDrawer = navDrawer;
        this.navigationView = navView;
    }
}
