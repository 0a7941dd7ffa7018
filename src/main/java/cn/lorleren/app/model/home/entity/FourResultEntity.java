/*
 * Holds a response with a code, a message, and an ItemEntity. The ItemEntity groups a project
 * string, a SummaryEntity of nine text fields and a TizhituEntity of nine float values. All three
 * nested types are non-static inner classes, so each one can only be created through an instance
 * of the class that encloses it. Every member is a plain getter or setter with no checks,
 * conversions or derived values.
 */
package cn.lorleren.app.model.home.entity;

public class FourResultEntity {

    private ItemEntity item;
    private String code;
    private String message;

    /**
     * Replaces the whole item reference; nothing is merged with the previous one.
     */
    public void setItem(ItemEntity item) {
        this.item = item;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null until setItem has been called.
     */
    public ItemEntity getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Being an inner class, ItemEntity needs an enclosing FourResultEntity, as in outer.new
     * ItemEntity().
     */
    public class ItemEntity {

        private String project;
        /**
         * Here summary is a structured object, unlike the plain summary string in
         * FarInfraredEntity; it is null until set.
         */
        private SummaryEntity summary;
        /**
         * Holds the numeric values in TizhituEntity; it is null until setTizhitu is called.
         */
        private TizhituEntity tizhitu;

        public void setProject(String project) {
            this.project = project;
        }

        public void setSummary(SummaryEntity summary) {
            this.summary = summary;
        }

        public void setTizhitu(TizhituEntity tizhitu) {
            this.tizhitu = tizhitu;
        }

        public String getProject() {
            return project;
        }

        public SummaryEntity getSummary() {
            return summary;
        }

        public TizhituEntity getTizhitu() {
            return tizhitu;
        }

        /**
         * Creating a SummaryEntity needs an ItemEntity instance, which in turn needs a
         * FourResultEntity.
         */
        public class SummaryEntity {

            /**
             * Each of the nine String fields may be null when absent, so callers reading them
             * should allow for null.
             */
            private String tizhi_name;
            private String shiwuliaofa;
            private String bingyinbingji;
            private String fabingqingxiang;
            private String qijutiaoshe;
            private String zhengzhuang;
            private String zhifazhiji;
            private String jingluobaojian;
            private String yongyaijinji;

            /**
             * The setter and getter keep the field's underscore, matching the name tizhi_name.
             */
            public void setTizhi_name(String tizhi_name) {
                this.tizhi_name = tizhi_name;
            }

            public void setShiwuliaofa(String shiwuliaofa) {
                this.shiwuliaofa = shiwuliaofa;
            }

            public void setBingyinbingji(String bingyinbingji) {
                this.bingyinbingji = bingyinbingji;
            }

            public void setFabingqingxiang(String fabingqingxiang) {
                this.fabingqingxiang = fabingqingxiang;
            }

            public void setQijutiaoshe(String qijutiaoshe) {
                this.qijutiaoshe = qijutiaoshe;
            }

            public void setZhengzhuang(String zhengzhuang) {
                this.zhengzhuang = zhengzhuang;
            }

            public void setZhifazhiji(String zhifazhiji) {
                this.zhifazhiji = zhifazhiji;
            }

            public void setJingluobaojian(String jingluobaojian) {
                this.jingluobaojian = jingluobaojian;
            }

            public void setYongyaijinji(String yongyaijinji) {
                this.yongyaijinji = yongyaijinji;
            }

            /**
             * Getters return the stored strings unchanged, including null.
             */
            public String getTizhi_name() {
                return tizhi_name;
            }

            public String getShiwuliaofa() {
                return shiwuliaofa;
            }

            public String getBingyinbingji() {
                return bingyinbingji;
            }

            public String getFabingqingxiang() {
                return fabingqingxiang;
            }

            public String getQijutiaoshe() {
                return qijutiaoshe;
            }

            public String getZhengzhuang() {
                return zhengzhuang;
            }

            public String getZhifazhiji() {
                return zhifazhiji;
            }

            public String getJingluobaojian() {
                return jingluobaojian;
            }

            public String getYongyaijinji() {
                return yongyaijinji;
            }
        }

        /**
         * Like SummaryEntity, this class needs an enclosing ItemEntity instance.
         */
        public class TizhituEntity {

            /**
             * The nine primitive float fields default to 0.0f when never set, so a missing value
             * looks the same as an explicit zero.
             */
            private float qiyu;
            private float xueyu;
            private float tanshi;
            private float qixu;
            private float pinghe;
            private float yinxu;
            private float shire;
            private float yangxu;
            private float tebing;

            /**
             * Setters store the value as given with no range check, so negative values or NaN pass
             * through.
             */
            public void setQiyu(float qiyu) {
                this.qiyu = qiyu;
            }

            public void setXueyu(float xueyu) {
                this.xueyu = xueyu;
            }

            public void setTanshi(float tanshi) {
                this.tanshi = tanshi;
            }

            public void setQixu(float qixu) {
                this.qixu = qixu;
            }

            public void setPinghe(float pinghe) {
                this.pinghe = pinghe;
            }

            public void setYinxu(float yinxu) {
                this.yinxu = yinxu;
            }

            public void setShire(float shire) {
                this.shire = shire;
            }

            public void setYangxu(float yangxu) {
                this.yangxu = yangxu;
            }

            public void setTebing(float tebing) {
                this.tebing = tebing;
            }

            /**
             * Getters return the stored primitive, which is 0.0f if it was never set.
             */
            public float getQiyu() {
                return qiyu;
            }

            public float getXueyu() {
                return xueyu;
            }

            public float getTanshi() {
                return tanshi;
            }

            public float getQixu() {
                return qixu;
            }

            public float getPinghe() {
                return pinghe;
            }

            public float getYinxu() {
                return yinxu;
            }

            public float getShire() {
                return shire;
            }

            public float getYangxu() {
                return yangxu;
            }

            public float getTebing() {
                return tebing;
            }
        }
    }
}
