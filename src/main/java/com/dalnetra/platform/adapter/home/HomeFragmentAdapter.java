/*
 * Supplies the five bottom-navigation pages to a fragment navigator: each position maps to a route
 * path and a tag, and getCount equals the number of tags.
 */
package com.dalnetra.platform.adapter.home;

import android.support.v4.app.Fragment;

import com.lormerix.library.common.widget.fragmentnavigator.FragmentAnim;
import com.lormerix.library.common.widget.fragmentnavigator.FragmentNavigatorAdapter;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

/**
 * 根据{@code position} 返回未做任何缓存的Fragment
 *
 */
public class HomeFragmentAdapter implements FragmentNavigatorAdapter {
  /**
   * Order must match the routes in onCreateFragment: index 0 is tag home with route
   * /Fragment/Home, index 3 is message with /Fragment/Conversation.
   */
  private static final String[] TABS = {"home", "tieBa", "order", "message", "mine"};

  @Override
  public FragmentAnim getAnim(int position) {
    return null;
  }

  @Override
  public Fragment onCreateFragment(int position) {
    Fragment fragment;
    switch (position) {
      case 0:
        fragment = ARouterUtils.navigationWhitFragment("/Fragment/Home");
        break;
      case 1:
        fragment = ARouterUtils.navigationWhitFragment("/Fragment/TieBa");
        break;
      case 2:
        fragment = ARouterUtils.navigationWhitFragment("/Fragment/Orders");
        break;
      case 3:
        fragment = ARouterUtils.navigationWhitFragment("/Fragment/Conversation");
        break;
      case 4:
        fragment = ARouterUtils.navigationWhitFragment("/Fragment/Mine");
        break;
      default:
        // Any position outside 0–4 falls back to the conversation page, whereas getTag throws
        // ArrayIndexOutOfBoundsException for the same position.
        fragment = ARouterUtils.navigationWhitFragment("/Fragment/Conversation");
        break;
    }

    return fragment;
  }

  @Override
  public String getTag(int position) {
    return TABS[position];
  }

  @Override
  public int getCount() {
    return TABS.length;
  }
}
