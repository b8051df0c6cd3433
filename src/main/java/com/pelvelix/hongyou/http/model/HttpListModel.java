/*
 * Describes a paged list response: the data of an HttpModel is a ListBean carrying page counters
 * and the items, which may arrive under either record or rows.
 */
package com.pelvelix.hongyou.http.model;

import java.util.List;

/**
 *    desc   : HttpListModel<List>
 */
public class HttpListModel<T> extends HttpModel<HttpListModel.ListBean<T>> {
    public static class ListBean<T> {
        private int pageCount;
        private int pageIndex;
        private int pageSize;

        private List<T> record;
        private List<T> rows;

        public int getPageCount() {
            return pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<T> getRecord() {
            return record;
        }

        public List<T> getRows() {
            return rows;
        }

        /**
         * True once pageIndex has reached pageCount (the number of pages); for example, pageIndex 2
         * with pageCount 5 gives false, and pageIndex 5 gives true, as does an empty list.
         */
        public boolean isLastPage() {
            return pageIndex >= pageCount;
        }
    }
}
