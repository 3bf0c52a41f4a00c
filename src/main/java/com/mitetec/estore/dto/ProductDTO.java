package com.mitetec.estore.dto;

import com.mitetec.estore.model.ProductOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One product as the store lists show it. The mappers fill it from a catalogue or product
 * response; the cart fields tell whether and how often it is in the customer's cart.
 */
public class ProductDTO {
    public enum ProductType {Book, Course}

    public long id;
    public String name;
    public double priceIncTax;
    /**
     * Zero when the product has no special price.
     */
    public double specialPriceIncTax;
    public String image;
    public int courseCount;
    public String description;
    public List<ProductOptions> productOptions;
    public ProductType productType;
    public List<String> imageUrlList = new ArrayList<>();
    public boolean isPresentInCart;
    public int quantityInCart;

    /**
     * A special price counts as a discount only when it is positive and below the list price.
     */
    public boolean isDiscountPresent() {
        return specialPriceIncTax > 0 && specialPriceIncTax < priceIncTax;
    }

    /**
     * The price the customer pays: the special price when there is a discount, else the list
     * price.
     */
    public double getProductPrice() {
        return isDiscountPresent() ? specialPriceIncTax : priceIncTax;
    }

    /**
     * Whole percent off the list price, with the fraction of the paid share dropped: list 300 and
     * special 199 give 34. Zero without a discount.
     */
    public int getDiscountPercentage() {
        if (!isDiscountPresent()) {
            return 0;
        }
        return 100 - (int) (specialPriceIncTax * 100 / priceIncTax);
    }
}
