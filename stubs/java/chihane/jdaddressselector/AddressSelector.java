/*
 * Stand-in for JDAddressSelector's AddressSelector (the library is not served here): a view with a row of level
 * tabs (province, city, county, street) over a list. Picking an item asks the provider for the next level; when
 * a level comes back empty or null the listener gets the picks so far. Tapping a tab goes back to that level.
 */
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public class AddressSelector {
    private static final String HINT = "请选择";
    private static final int SELECTED_COLOR = Color.parseColor("#E52E2E");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final LinearLayout view;
    private final TextView[] tabs = new TextView[4];
    private final ArrayAdapter<String> adapter;
    private AddressProvider provider;
    private OnAddressSelectedListener listener;

    private List<Province> provinces = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    private List<County> counties = new ArrayList<>();
    private List<Street> streets = new ArrayList<>();
    private Province province;
    private City city;
    private County county;
    private Street street;
    private int level;

    public AddressSelector(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(context);
            tab.setPadding(pad, pad, pad, pad);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int target = i;
            tab.setOnClickListener(v -> show(target));
            tabs[i] = tab;
            tabRow.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, itemView, position, id) -> pick(position));
        view.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        show(0);
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        province = null;
        city = null;
        county = null;
        street = null;
        // Nothing shows that the provider is still loading, and the list keeps its old items until
        // send is called. The library's selector shows a progress bar while it waits.
        provider.provideProvinces(data -> {
            provinces = data == null ? new ArrayList<>() : data;
            show(0);
        });
    }

    private void pick(int position) {
        switch (level) {
            case 0:
                province = provinces.get(position);
                city = null;
                county = null;
                street = null;
                provider.provideCitiesWith(province.id, data -> {
                    cities = data == null ? new ArrayList<>() : data;
                    next(cities.isEmpty(), 1);
                });
                break;
            case 1:
                city = cities.get(position);
                county = null;
                street = null;
                provider.provideCountiesWith(city.id, data -> {
                    counties = data == null ? new ArrayList<>() : data;
                    next(counties.isEmpty(), 2);
                });
                break;
            case 2:
                county = counties.get(position);
                street = null;
                provider.provideStreetsWith(county.id, data -> {
                    streets = data == null ? new ArrayList<>() : data;
                    next(streets.isEmpty(), 3);
                });
                break;
            default:
                street = streets.get(position);
                show(3);
                notifySelected();
                break;
        }
    }

    private void next(boolean empty, int nextLevel) {
        if (empty) {
            show(nextLevel - 1);
            notifySelected();
        } else {
            show(nextLevel);
        }
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onAddressSelected(province, city, county, street);
        }
    }

    private void show(int target) {
        if (target > 0 && pickedAt(target - 1) == null) {
            return;
        }
        level = target;
        List<String> names = new ArrayList<>();
        List<?> items = target == 0 ? provinces : target == 1 ? cities : target == 2 ? counties : streets;
        for (Object item : items) {
            names.add(nameOf(item));
        }
        adapter.clear();
        adapter.addAll(names);
        for (int i = 0; i < tabs.length; i++) {
            Object picked = pickedAt(i);
            boolean visible = i <= target || picked != null;
            tabs[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            tabs[i].setText(i == target && picked == null ? HINT : picked == null ? "" : nameOf(picked));
            tabs[i].setTextColor(i == target ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private Object pickedAt(int i) {
        return i == 0 ? province : i == 1 ? city : i == 2 ? county : street;
    }

    private static String nameOf(Object item) {
        if (item instanceof Province) {
            return ((Province) item).name;
        } else if (item instanceof City) {
            return ((City) item).name;
        } else if (item instanceof County) {
            return ((County) item).name;
        } else if (item instanceof Street) {
            return ((Street) item).name;
        }
        return "";
    }
}
