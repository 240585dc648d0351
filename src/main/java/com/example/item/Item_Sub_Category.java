package com.example.item;

/**
 * A subcategory row: its name and image file name.
 */
public class Item_Sub_Category
{
	private String subCategoryName;
	private String subCategoryImageUrl;

	public Item_Sub_Category(String name, String imageUrl)
	{
		subCategoryName = name;
		subCategoryImageUrl = imageUrl;
	}

	public String getSubCategoryName()
	{
		return subCategoryName;
	}

	public String getSubCategoryImageUrl()
	{
		return subCategoryImageUrl;
	}
}
