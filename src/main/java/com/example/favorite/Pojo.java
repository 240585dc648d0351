package com.example.favorite;

/**
 * A favourite recipe: its display name and image file name.
 */
public class Pojo
{
	private String recipeDisName;
	private String recipeImage;

	public Pojo(String disName, String image)
	{
		recipeDisName = disName;
		recipeImage = image;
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
