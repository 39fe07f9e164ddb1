/*
 * Turns JSON into Filter objects. invoke walks the top-level filters array and, for each entry,
 * builds a FilterInfo from its adjustments, adjustmentChains and optional blendChains, giving
 * every filter the loader's resource root URI. Parameter and chain lists arrive as flat string
 * arrays of pairs that FilterInfo splits. JSON errors are rethrown as the unchecked
 * FilterLoaderException, so one malformed entry aborts the whole load and no partial list is
 * returned.
 */
package net.daum.mf.imagefilter.loader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONFilterLoader {
    private JSONObject json;

    private String resourceRootUri;

    /**
     * Keeps the object as given; nothing is read until invoke.
     */
    public JSONFilterLoader(JSONObject json, String resourceRootUri) {
        this.json = json;
        this.resourceRootUri = resourceRootUri;
    }

    public JSONFilterLoader(String jsonString, String resourceRootUri) {
        // Malformed text fails here at construction, as the same unchecked exception invoke
        // throws.
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new FilterLoaderException(e.getMessage(), e);
        }
        this.resourceRootUri = resourceRootUri;
    }

    private void addAdjustments(FilterInfo filterInfo, JSONObject filterConfig)
            throws JSONException {
        // Required: getJSONArray throws if adjustments is absent, unlike blendChains.
        JSONArray adjsJsonArray = filterConfig.getJSONArray("adjustments");
        int count = adjsJsonArray.length();
        for (int i = 0; i < count; i++) {
            JSONObject adjustmentJson = adjsJsonArray.getJSONObject(i);
            String id = adjustmentJson.getString("adjustmentId");
            String module = adjustmentJson.getString("module");
            JSONArray paramsJsonArray = adjustmentJson.getJSONArray("params");
            String[] params = toStringArray(paramsJsonArray);
            filterInfo.addAdjustment(id, module, params);
        }
    }

    private void addBlendChains(FilterInfo filterInfo, JSONObject filterJson) throws JSONException {
        // Optional: if the key is missing or not an array, the filter simply has no blend chains.
        JSONArray blendChainsJsonArray = filterJson.optJSONArray("blendChains");
        if (blendChainsJsonArray == null) {
            return;
        }
        int blendChainCount = blendChainsJsonArray.length();
        for (int i = 0; i < blendChainCount; i++) {
            JSONObject blendChainJson = blendChainsJsonArray.getJSONObject(i);
            String blendChainId = blendChainJson.getString("chainId");
            String adjustmentId = blendChainJson.getString("adjustmentId");
            // Read under the key adjustmentRef, yet each pair is a dependency chain id then a
            // source, as addBlendChain reads them.
            JSONArray refJsonArray = blendChainJson.getJSONArray("adjustmentRef");
            String[] blends = toStringArray(refJsonArray);
            filterInfo.addBlendChain(blendChainId, adjustmentId, blends);
        }
    }

    private void addAdjustmentChains(FilterInfo filterInfo, JSONObject filterConfig)
            throws JSONException {
        // Required like adjustments, and every chain entry also needs chainDepends.
        JSONArray chainsJsonArray = filterConfig.getJSONArray("adjustmentChains");
        int count = chainsJsonArray.length();
        for (int i = 0; i < count; i++) {
            JSONObject adjChainJson = chainsJsonArray.getJSONObject(i);
            String chainId = adjChainJson.getString("chainId");
            String chainDepends = adjChainJson.getString("chainDepends");
            JSONArray adjustmentRefJsonArray = adjChainJson.getJSONArray("adjustmentRef");
            String[] adjustmentRefs = toStringArray(adjustmentRefJsonArray);
            filterInfo.addAdjustmentChain(chainId, chainDepends, adjustmentRefs);
        }
    }

    private String[] toStringArray(JSONArray jsonStringArray) throws JSONException {
        String[] strs = new String[jsonStringArray.length()];
        for (int i = 0, count = jsonStringArray.length(); i < count; i++) {
            strs[i] = jsonStringArray.getString(i);
        }
        return strs;
    }

    private FilterInfo parseFilterInfo(JSONObject jsonFilterInfo, String resourceRootUri)
            throws JSONException {
        FilterInfo filterInfo = new FilterInfo();
        // Every filter from this loader gets the same root, replacing FilterInfo's default.
        filterInfo.setResourceRootUri(resourceRootUri);
        addAdjustments(filterInfo, jsonFilterInfo);
        addAdjustmentChains(filterInfo, jsonFilterInfo);
        addBlendChains(filterInfo, jsonFilterInfo);
        return filterInfo;
    }

    private Filter parseFilter(JSONObject filterJson) throws JSONException {
        String filterId = filterJson.getString("filterId");
        // A missing alias comes back empty from optString, so the check below makes the id serve
        // as the alias.
        String alias = filterJson.optString("alias");
        if (TextUtils.isEmpty(alias)) {
            alias = filterId;
        }
        FilterInfo filterInfo = parseFilterInfo(filterJson, resourceRootUri);
        return new Filter(filterId, alias, filterInfo);
    }

    public List<Filter> invoke() {
        List<Filter> resultList = new ArrayList<Filter>();
        try {
            JSONArray filtersJsonArray = json.getJSONArray("filters");
            // Filters are appended in array order, so the list keeps the JSON order.
            for (int i = 0; i < filtersJsonArray.length(); i++) {
                JSONObject filterJson = filtersJsonArray.getJSONObject(i);
                Filter filter = parseFilter(filterJson);
                resultList.add(filter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Filters parsed before the failure are discarded.
            throw new FilterLoaderException(e.getMessage(), e);
        }
        return resultList;
    }

    /**
     * Private, so callers outside this class can catch it only as a RuntimeException.
     */
    private class FilterLoaderException extends RuntimeException {
        public FilterLoaderException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }
}
