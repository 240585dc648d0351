/*
 * Holds one favourite's id, display name and image, as written to and read from DatabaseHandler's
 * table.
 */
package com.example.favorite;

public class Pojo
{
	private String recipeId;
	private String recipeDisName;
	private String recipeImage;

	public Pojo(String id, String disName, String image)
	{
		recipeId = id;
		recipeDisName = disName;
		recipeImage = image;
	}

	public String getRecipeId()
	{
		return recipeId;
	}

	public String getRecipeDisName()
	{
		return recipeDisName;
	}

	public String getRecipeImage()
	{
		return recipeImage;
	}
}
