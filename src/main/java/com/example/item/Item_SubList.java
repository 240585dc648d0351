/*
 * Holds one recipe row's id, name and image URL from the fetched JSON; SubList_Activity lists
 * these and copies a tapped one into a favourite.
 */
package com.example.item;

public class Item_SubList
{
	private String recipeListId;
	private String recipeListName;
	private String recipeListImageUrl;

	public Item_SubList(String id, String name, String imageUrl)
	{
		recipeListId = id;
		recipeListName = name;
		recipeListImageUrl = imageUrl;
	}

	public String getRecipeListId()
	{
		return recipeListId;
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
