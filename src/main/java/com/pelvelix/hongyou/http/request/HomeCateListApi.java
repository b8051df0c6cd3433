/*
 * Pairs a pageIndex with a Filters object for the fixed search path. Filters holds a category id,
 * an area path and coordinates; it can be built from the category alone or from all four values,
 * and its setters change values afterward.
 */
package com.pelvelix.hongyou.http.request;

import com.hjq.http.config.IRequestApi;

public final class HomeCateListApi implements IRequestApi {

    private int pageIndex;
    private Filters filters;

    public HomeCateListApi(int pageIndex, Filters filters) {
        this.pageIndex = pageIndex;
        this.filters = filters;
    }

    @Override
    public String getApi() {
        return "/api/User/app/search";
    }

    public static class Filters {
        private int categoryId;
        private String areaIdPath;
        /**
         * Boxed Doubles, so they stay null when the one-argument constructor is used.
         */
        private Double lng, lat;


        /**
         * areaIdPath, lng and lat stay null.
         */
        public Filters(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getAreaIdPath() {
            return areaIdPath;
        }

        public int getCategoryId() {
            return categoryId;
        }

        /**
         * Unboxes lat, so call this only after lat has been set by setLat or the four-argument
         * constructor.
         */
        public double getLat() {
            return lat;
        }

        /**
         * lng has the same precondition as lat.
         */
        public double getLng() {
            return lng;
        }

        public void setAreaIdPath(String areaIdPath) {
            this.areaIdPath = areaIdPath;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public Filters(int categoryId, String areaIdPath, double lng, double lat) {
            this.categoryId = categoryId;
            this.areaIdPath = areaIdPath;
            this.lng = lng;
            this.lat = lat;
        }
    }
}
