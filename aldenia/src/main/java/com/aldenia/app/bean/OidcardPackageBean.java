/*
 * Holds everything the oil package screen needs from one reply: the packages on offer, the user's
 * cards, a coupon count, a points balance and the plan for the chosen number of months. Each list
 * sits under getData. The plan is tied to the months that were asked for, so a fresh reply is
 * needed after the choice of package changes.
 */
package com.aldenia.app.bean;

import java.util.List;

/**
 * The oil packages (oil_meal), with the user's cards, coupon count, points and the recharge plan
 * of the chosen months.
 */
public class OidcardPackageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null or empty when no packages are offered.
         */
        private List<OilMealBean> oil_meal;
        private List<MemberOilBean> member_oil;
        /**
         * A count of coupons only; the coupons themselves come from another reply.
         */
        private int coupon;
        /**
         * The user's points as a whole number, 0 when the reply leaves it out.
         */
        private int integral;
        /**
         * One PlanBean per month of the chosen package, numbered by no.
         */
        private List<PlanBean> plan;

        public List<OilMealBean> getOil_meal() {
            return oil_meal;
        }

        public List<MemberOilBean> getMember_oil() {
            return member_oil;
        }

        public int getCoupon() {
            return coupon;
        }

        public int getIntegral() {
            return integral;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        /** One package: num months at a discount of dis_sale tenths; status 1 is open. */
        public static class OilMealBean {
            private int id;
            private String title;
            /**
             * The number of months the package runs.
             */
            private int num;
            /**
             * Kept as text, so a value such as "9.5" must be parsed before it is applied to a
             * price.
             */
            private String dis_sale;
            /**
             * Any value other than 1 marks the package as not open.
             */
            private int status;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getNum() {
                return num;
            }

            public String getDis_sale() {
                return dis_sale;
            }

            public int getStatus() {
                return status;
            }
        }

        /** One of the user's fuel cards. */
        public static class MemberOilBean {
            private int id;
            private String name;
            private String cardno;
            private String pic;
            private String phone;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCardno() {
                return cardno;
            }

            public String getPic() {
                return pic;
            }

            public String getPhone() {
                return phone;
            }
        }

        /** One month of the plan: its number, amount and date. */
        public static class PlanBean {
            /**
             * The month's position in the plan.
             */
            private int no;
            /**
             * Kept as text and parsed before any sum.
             */
            private String price;
            private String time;

            public int getNo() {
                return no;
            }

            public String getPrice() {
                return price;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
