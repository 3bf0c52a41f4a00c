/*
 * Converts store catalog and product responses into ProductDTO objects tagged with a product type
 * the caller supplies. toProductList maps every entry of a catalog's product array, and toProduct
 * maps one product and also builds its list of image URLs. Both copy the id, name and prices, take
 * the course count from custom1Int, and group the options by name into ProductOptions entries.
 */
package com.mitetec.store.data.mapper

import com.mitetec.estore.dto.ProductDTO
import com.mitetec.estore.model.CatalogResponse
import com.mitetec.estore.model.KonaKartOption
import com.mitetec.estore.model.ProductOptions
import com.mitetec.estore.model.ProductResponse

/**
 * Image names are appended to this prefix as they are, with no separator added.
 */
private const val BASE_IMAGE_URL = "https://www.shop.example/nbStore/images"

/**
 * Yields an empty list when the catalog has no products, else one DTO per product in array order,
 * without image URLs.
 */
fun CatalogResponse.toProductList(productType: ProductDTO.ProductType): List<ProductDTO> {
    val list = mutableListOf<ProductDTO>()
    if (!this.productArray.isNullOrEmpty()) {

        this.productArray.forEach { productResponse ->
            val product = ProductDTO().apply {
                this.id = productResponse.id
                this.name = productResponse.name
                // Prices are converted only when present; a null price leaves the DTO's default.
                productResponse.priceIncTax?.let {
                    this.priceIncTax = it.toDouble()
                }
                productResponse.specialPriceIncTax?.let {
                    this.specialPriceIncTax = it.toDouble()
                }
                this.image = productResponse.image
                this.courseCount = productResponse.custom1Int
                // Here the description comes from custom1, while toProduct reads the response's
                // description field.
                this.description = productResponse.custom1
                if (!productResponse.opts.isNullOrEmpty()) {
                    // Groups options by name; because this is a HashMap, the order of the groups
                    // need not follow the input order.
                    val map = HashMap<String, MutableList<KonaKartOption>>()
                    val productOptions: MutableList<ProductOptions> = mutableListOf()
                    // Options without a name are dropped; named ones are grouped by name
                    productResponse.opts.forEach { option ->
                        if (!option.name.isNullOrEmpty() && !map.containsKey(option.name)) {
                            // The name is non-empty in this branch, so the fallback only satisfies
                            // the non-null key type.
                            map[option.name ?: ""] = mutableListOf<KonaKartOption>().also { list ->
                                list.add(option)
                            }
                        } else {
                            // Unnamed options reach this branch too, but no list exists for them,
                            // so nothing is added. For example, options Size, Size and Color give
                            // a Size group of two and a Color group of one.
                            map[option.name]?.add(option)
                        }
                    }
                    if (map.isNotEmpty()) {
                        map.forEach {
                            productOptions.add(
                                ProductOptions(
                                    it.key,
                                    it.value,
                                    null
                                )
                            )
                        }
                    }
                    // If every option was unnamed, productOptions keeps the DTO's default.
                    if (productOptions.isNotEmpty()) {
                        this.productOptions = productOptions
                    }
                }
                this.productType = productType
            }
            list.add(product)
        }
    }
    return list
}
fun ProductResponse.toProduct(type: ProductDTO.ProductType): ProductDTO {

    val product = ProductDTO().apply {
        this.productType = type
        this.id = this@toProduct.id
        this.name = this@toProduct.name
        this@toProduct.priceIncTax?.let {
            this.priceIncTax = it.toDouble()
        }
        this@toProduct.specialPriceIncTax?.let {
            this.specialPriceIncTax = it.toDouble()
        }
        this.description = this@toProduct.description
        this.image = this@toProduct.image
        this.courseCount = this@toProduct.custom1Int
        if (!this@toProduct.opts.isNullOrEmpty()) {
            val map = HashMap<String, MutableList<KonaKartOption>>()
            val productOptions: MutableList<ProductOptions> = mutableListOf()
            this@toProduct.opts.forEach { option ->
                if (!map.containsKey(option.name)) {
                    map[option.name!!] = mutableListOf<KonaKartOption>().also { list ->
                        list.add(option)
                    }
                } else {
                    map[option.name]?.add(option)
                }
            }
            if (map.isNotEmpty()) {
                map.forEach {
                    productOptions.add(
                        ProductOptions(
                            name = it.key,
                            options = it.value
                        )
                    )
                }
            }
            if (productOptions.isNotEmpty()) {
                this.productOptions = productOptions
            }
        }
        // A fresh list is started here, so the DTO holds only the URLs built below.
        this.imageUrlList = mutableListOf()
        if (this@toProduct.images != null && !this@toProduct.images.imgNames.isNullOrEmpty()) {
            // The sort is done in place on the response's own collection, so the caller's object
            // also sees the new order.
            this@toProduct.images?.let { data ->
                data.imgNames?.sort()
            }
            // At most four "big" images are taken, in sorted order
            this@toProduct.images?.let { data ->
                data.imgNames?.let { imgUrlList ->
                    for(imgName in imgUrlList){
                        // Example: the sorted names a_big, b_small and c_big give two URLs, the
                        // prefix plus a_big and the prefix plus c_big. If no name contains big,
                        // the list stays empty.
                        if(imgName.contains("big")) {
                            val completeUrl = BASE_IMAGE_URL + imgName
                            this.imageUrlList.add(completeUrl)
                            if(this.imageUrlList.size == 4){
                                break
                            }
                        }
                    }

                }
            }
        } else {
            // This fallback always adds exactly one entry: the main image URL, or an empty string
            // when there is no image.
            if (!this@toProduct.image.isNullOrBlank()) {
                this.imageUrlList.add(BASE_IMAGE_URL + this@toProduct.image)
            } else {
                this.imageUrlList.add("")
            }

        }
    }
    return product
}
