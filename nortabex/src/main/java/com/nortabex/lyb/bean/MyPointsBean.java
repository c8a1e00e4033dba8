/*
 * Wraps the points reply. data carries the user's points total as integral, and the reward list,
 * whose entries each have a title, their own points and an add_time.
 */
package com.nortabex.lyb.bean;

import java.util.List;

/**
 * 积分: the reply of the points list, with the points total.
 */
public class MyPointsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total is a separate int, and nothing here sums the entries, so this class does not
         * keep the total and the list in step.
         */
        private int integral;
        private List<RewardBean> reward;

        public int getIntegral() {
            return integral;
        }

        public List<RewardBean> getReward() {
            return reward;
        }

        public static class RewardBean {
            private String title;
            /**
             * The points of this one entry, distinct from the outer total of the same name.
             */
            private int integral;
            private String add_time;

            public String getTitle() {
                return title;
            }

            public int getIntegral() {
                return integral;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
