/*
 * Carries extra product data: three images held as long values and a nested NutritionExtension of
 * five float nutrient amounts. Both classes implement Serializable, which a ProductModel needs so
 * that it can serialize its productExtension field of this type.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

public class ProductExtensionModel implements Serializable {
    /**
     * The image fields are long values, while ProductModel.ContentImages keeps like-named images
     * as Strings; no code here converts one into the other.
     */
    private long resultImage;
    private long ingredientsImage;
    private long productionImage;
    /**
     * Null until set, so callers reading nutrients must handle a missing extension.
     */
    private NutritionExtension nutritionComponents;

    public long getIngredientsImage() {
        return ingredientsImage;
    }

    public NutritionExtension getNutritionComponents() {
        return nutritionComponents;
    }

    public long getProductionImage() {
        return productionImage;
    }

    public long getResultImage() {
        return resultImage;
    }

    public void setIngredientsImage(long ingredientsImage) {
        this.ingredientsImage = ingredientsImage;
    }

    public void setNutritionComponents(NutritionExtension nutritionComponents) {
        this.nutritionComponents = nutritionComponents;
    }

    public void setProductionImage(long productionImage) {
        this.productionImage = productionImage;
    }

    public void setResultImage(long resultImage) {
        this.resultImage = resultImage;
    }

    /**
     * Being a static nested class, it can be created and set without an outer instance. Each value
     * starts at 0.0f, so an unset nutrient reads the same as a measured zero.
     */
    public static class NutritionExtension implements Serializable {
        private float protein;
        private float fat;
        private float carbohydrate;
        private float ca;
        private float fe;

        public float getCa() {
            return ca;
        }

        public float getCarbohydrate() {
            return carbohydrate;
        }

        public float getFat() {
            return fat;
        }

        public float getFe() {
            return fe;
        }

        public float getProtein() {
            return protein;
        }

        public void setCa(float ca) {
            this.ca = ca;
        }

        public void setCarbohydrate(float carbohydrate) {
            this.carbohydrate = carbohydrate;
        }

        public void setFat(float fat) {
            this.fat = fat;
        }

        public void setFe(float fe) {
            this.fe = fe;
        }

        public void setProtein(float protein) {
            this.protein = protein;
        }
    }
}
