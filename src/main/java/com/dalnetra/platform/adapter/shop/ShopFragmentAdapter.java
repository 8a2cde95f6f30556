/*
 * Supplies the two fragments of the shop screen to a fragment navigator: position 0 gives the shop
 * details fragment from its route, and every other position gives the shop goods fragment.
 */
package com.dalnetra.platform.adapter.shop;

import android.support.v4.app.Fragment;

import com.lormerix.library.common.widget.fragmentnavigator.FragmentAnim;
import com.lormerix.library.common.widget.fragmentnavigator.FragmentNavigatorAdapter;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

public class ShopFragmentAdapter implements FragmentNavigatorAdapter {
    /**
     * getCount and getTag both read this array; a third tab added here would fall to the default
     * case and get the goods fragment.
     */
    private static final String[] TABS = new String[]{"home", "goods"};

    @Override
    public Fragment onCreateFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = ARouterUtils.navigationWhitFragment("/Fragment/ShopDetails");
                break;
            default:
                fragment = ARouterUtils.navigationWhitFragment("/Fragment/ShopGoods");
                break;
        }
        return fragment;
    }

    @Override
    public String getTag(int position) {
        // Positions outside 0 to 1 throw ArrayIndexOutOfBoundsException.
        return TABS[position];
    }

    @Override
    public int getCount() {
        return TABS.length;
    }


    @Override
    public FragmentAnim getAnim(int index) {
        //通过返回 null ，则不会使用动画
        return null;
    }
}
