package com.example.item;

/**
 * A recipe row of a subcategory: its name and image file name.
 */
public class Item_SubList
{
	private String recipeListName;
	private String recipeListImageUrl;

	public Item_SubList(String name, String imageUrl)
	{
		recipeListName = name;
		recipeListImageUrl = imageUrl;
	}

	public String getRecipeListName()
	{
		return recipeListName;
	}

	public String getRecipeListImageUrl()
	{
		return recipeListImageUrl;
	}
}
