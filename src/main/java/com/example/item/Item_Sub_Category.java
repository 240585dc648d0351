/*
 * Holds one subcategory's id, name and image URL from the fetched JSON; the grid adapter gets a
 * list of these, and a tap reads the id and name.
 */
package com.example.item;

public class Item_Sub_Category
{
	private String subCategoryId;
	private String subCategoryName;
	private String subCategoryImageUrl;

	public Item_Sub_Category(String id, String name, String imageUrl)
	{
		subCategoryId = id;
		subCategoryName = name;
		subCategoryImageUrl = imageUrl;
	}

	public String getSubCategoryId()
	{
		return subCategoryId;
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
