/*
 * Parses a settings JSON string into an optional food entry, with image and public start and end
 * strings, and an optional bonus text. The outer parseJSON hands the food object to the inner
 * FoodEntity parser, and any JSON failure is printed and swallowed, so parsing returns an object
 * rather than throwing. Neither class is Parcelable.
 */
package com.app.maruhan.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class SettingEntity {

    private FoodEntity food;
    private String bonus_text;
    /**
     * Starts true and turns false only when a non-empty bonus_text is parsed.
     */
    private boolean is_empty = true;

    public FoodEntity getFood() {
        return food;
    }

    public void setFood(FoodEntity food) {
        this.food = food;
    }

    public String getBonusText() {
        return bonus_text;
    }

    public void setBonusText(String bonus_text) {
        this.bonus_text = bonus_text;
    }

    public boolean isEmpty() {
        return is_empty;
    }

    public void setEmpty(boolean is_empty) {
        this.is_empty = is_empty;
    }

    /**
     * Returns a new SettingEntity and leaves this one unchanged. Examples: {} gives isEmpty true
     * and a null bonus text; {"bonus_text":""} gives isEmpty true; {"bonus_text":"x"} gives
     * isEmpty false and bonus text "x".
     */
    public SettingEntity parseJSON(String json){
        SettingEntity settingEntity = null;
        try {
            // Created before parsing, so malformed JSON still returns a non-null entity with
            // defaults rather than null.
            settingEntity = new SettingEntity();
            JSONObject jsonObject = new JSONObject(json);

            if (jsonObject.has("food")) {
                // The food value is handed over as a string and parsed again; a failure inside
                // that parser is caught there, so parsing still goes on to bonus_text.
                FoodEntity foodEntity = new FoodEntity().parseJSON(jsonObject.getString("food"));
                settingEntity.setFood(foodEntity);
            }

            if (jsonObject.has("bonus_text")) {
                String bonus_text = jsonObject.getString("bonus_text");
                // An empty string counts the same as a missing key for isEmpty, and its text is
                // not stored.
                if(!TextUtils.isEmpty(bonus_text)){
                    settingEntity.setEmpty(false);
                    settingEntity.setBonusText(bonus_text);
                }else {
                    settingEntity.setEmpty(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingEntity;
    }

    ////////////////////////
    //////FOOD ENTITY //////
    ////////////////////////
    public class FoodEntity {
        private String image;
        private String public_start;
        private String public_end;

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public String getPublicStart() {
            return public_start;
        }

        public void setPublicStart(String public_start) {
            this.public_start = public_start;
        }

        public String getPublicEnd() {
            return public_end;
        }

        public void setPublicEnd(String public_end) {
            this.public_end = public_end;
        }


        /**
         * Same pattern as the outer parser: a new object is built first, each of the three keys is
         * copied only if present, and bad JSON leaves all three fields null instead of throwing.
         */
        public FoodEntity parseJSON(String json) {
            FoodEntity foodEntity = null;
            try {
                foodEntity = new FoodEntity();

                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("image")) {
                    foodEntity.setImage(jsonObject.getString("image"));
                }

                if (jsonObject.has("public_start")) {
                    foodEntity.setPublicStart(jsonObject.getString("public_start"));
                }

                if (jsonObject.has("public_end")) {
                    foodEntity.setPublicEnd(jsonObject.getString("public_end"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return foodEntity;
        }
    }
}
