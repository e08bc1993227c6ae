// Stand-in for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker, JitPack only, not served here): a dialog
// with a list each of provinces, cities and (in mode 0) counties read from an asset JSON array
// [{code, name, city: [{code, name, area: [{code, name}]}]}]. Clicking an item of one list fills
// the next; clicking an item of the last list picks the address and closes the dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends Dialog {

    /** Mode 0 picks province, city and county; mode 1 picks province and city. */
    private static final int MODE_PROVINCE_CITY = 1;
    /** The library's own data file is not here; the app ships this one. */
    private static final String DEFAULT_ASSET = "china_address_qg.json";

    private final Activity activity;
    private String assetJson = DEFAULT_ASSET;
    private int mode;
    private OnAddressPickedListener listener;
    private ProvinceEntity province;
    private CityEntity city;

    public AddressPicker(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setAddressMode(int addressMode) {
        setAddressMode(DEFAULT_ASSET, addressMode);
    }

    public void setAddressMode(String assetJson, int addressMode) {
        this.assetJson = assetJson;
        this.mode = addressMode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (300 * activity.getResources().getDisplayMetrics().density);
        ListView provinceList = addList(root, height);
        ListView cityList = addList(root, height);
        // Any mode but 1 gets a county list, so in this stub mode 2 shows province, city and
        // county, unlike the library, where mode 2 (city and county) shows no province list.
        ListView countyList = mode == MODE_PROVINCE_CITY ? null : addList(root, height);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        List<ProvinceEntity> provinces = load();
        provinceList.setAdapter(newAdapter(provinces));
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            province = provinces.get(position);
            city = null;
            cityList.setAdapter(newAdapter(province.getCityList()));
            if (countyList != null) {
                countyList.setAdapter(newAdapter(Collections.<CountyEntity>emptyList()));
            }
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            city = province.getCityList().get(position);
            if (countyList == null) {
                picked(null);
            } else {
                countyList.setAdapter(newAdapter(city.getCountyList()));
            }
        });
        if (countyList != null) {
            countyList.setOnItemClickListener((parent, view, position, id) ->
                    picked(city.getCountyList().get(position)));
        }
    }

    private void picked(CountyEntity county) {
        dismiss();
        if (listener != null) {
            listener.onAddressPicked(province, city, county);
        }
    }

    private ListView addList(LinearLayout root, int height) {
        ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        root.addView(list, new LinearLayout.LayoutParams(0, height, 1f));
        return list;
    }

    private <T> ArrayAdapter<T> newAdapter(List<T> items) {
        return new ArrayAdapter<>(activity, android.R.layout.simple_list_item_activated_1, items);
    }

    private List<ProvinceEntity> load() {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try (InputStream in = activity.getAssets().open(assetJson)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray provinceArray = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                List<CityEntity> cities = new ArrayList<>();
                JSONArray cityArray = p.optJSONArray("city");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    List<CountyEntity> counties = new ArrayList<>();
                    JSONArray areaArray = c.optJSONArray("area");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                        JSONObject a = areaArray.getJSONObject(k);
                        counties.add(new CountyEntity(a.optString("code"), a.optString("name")));
                    }
                    cities.add(new CityEntity(c.optString("code"), c.optString("name"), counties));
                }
                provinces.add(new ProvinceEntity(p.optString("code"), p.optString("name"), cities));
            }
        } catch (IOException | JSONException e) {
            Log.e("AddressPicker", "cannot read " + assetJson, e);
        }
        return provinces;
    }
}
