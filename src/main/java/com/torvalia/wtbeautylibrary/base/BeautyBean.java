/*
 * Three-level data holder: a BeautyBean holds a list of FaceBean entries, and each FaceBean holds
 * a list of ComponentsBean entries. Both nested levels carry a name, an icon and labels in three
 * fields (label, label_en, label_zh_tw). FaceBean adds a hover icon, and ComponentsBean adds date
 * and packageX strings. Every field is private, with a plain getter and setter and no checks.
 */
package com.torvalia.wtbeautylibrary.base;

import java.util.List;

public class BeautyBean {
    /**
     * Null until setFace runs; getFace returns this same list, so changes made through it show up
     * here.
     */
    private List<FaceBean> face;
    public List<FaceBean> getFace() {
        return face;
    }
    /**
     * Keeps the given list itself rather than a copy.
     */
    public void setFace(List<FaceBean> face) {
        this.face = face;
    }
    /**
     * Static nested class, so entries can be created without an enclosing BeautyBean.
     */
    public static class FaceBean {
        private String icon;
        private String label;
        private String label_en;
        private String label_zh_tw;
        private String name;
        private String iconHover;
        /**
         * Null until setComponents runs, like every other field at this level.
         */
        private List<ComponentsBean> components;

        public List<ComponentsBean> getComponents() {
            return components;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconHover() {
            return iconHover;
        }

        public String getLabel() {
            return label;
        }

        public String getLabel_en() {
            return label_en;
        }

        public String getLabel_zh_tw() {
            return label_zh_tw;
        }

        public String getName() {
            return name;
        }

        public void setComponents(List<ComponentsBean> components) {
            this.components = components;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconHover(String iconHover) {
            this.iconHover = iconHover;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabel_en(String label_en) {
            this.label_en = label_en;
        }

        public void setLabel_zh_tw(String label_zh_tw) {
            this.label_zh_tw = label_zh_tw;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ComponentsBean {
            private String icon;
            /**
             * Kept as raw text; nothing here parses or checks it as a date.
             */
            private String date;
            private String label;
            private String label_en;
            private String label_zh_tw;
            private String name;
            /**
             * Spelled packageX in its field, getter and setter alike.
             */
            private String packageX;

            public String getDate() {
                return date;
            }

            public String getIcon() {
                return icon;
            }

            public String getLabel() {
                return label;
            }

            public String getLabel_en() {
                return label_en;
            }

            public String getLabel_zh_tw() {
                return label_zh_tw;
            }

            public String getName() {
                return name;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLabel_en(String label_en) {
                this.label_en = label_en;
            }

            public void setLabel_zh_tw(String label_zh_tw) {
                this.label_zh_tw = label_zh_tw;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }
        }
    }
}
