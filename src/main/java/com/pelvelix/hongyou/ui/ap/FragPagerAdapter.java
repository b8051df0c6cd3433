/*
 * Backs a pager with a caller-built fragment list: getItem returns the fragment at the page index
 * and getCount the list size, both read live from that same list.
 */
package com.pelvelix.hongyou.ui.ap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragPagerAdapter extends FragmentPagerAdapter {

  public List<Fragment> fragments;

  public FragPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }
}
