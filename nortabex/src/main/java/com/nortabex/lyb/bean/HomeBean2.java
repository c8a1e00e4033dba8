/*
 * Holds one home-page goods item, nested two levels deep as DataBean.ShopIndexBean. The two outer
 * classes have no fields, so only the inner item carries data: id, title, price, cover and
 * dis_price, each holding whatever its setter last wrote.
 */
package com.nortabex.lyb.bean;

/**
 * 首页: its goods (shop_index) as HomeAdapter2 shows them.
 */
public class HomeBean2 {

    public static class DataBean {

        public static class ShopIndexBean {
            private int id;
            private String title;
            private String price;
            private String cover;
            /**
             * dis_price is a separate string beside price, and neither is parsed here, so the
             * screen showing them handles any number format.
             */
            private String dis_price;

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDis_price() {
                return dis_price;
            }

            public void setDis_price(String dis_price) {
                this.dis_price = dis_price;
            }
        }
    }
}
