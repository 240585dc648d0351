/*
 * Gathers app-wide values in static members. Final strings give request addresses and field names,
 * and two final ints give grid layout numbers. Non-final statics carry the chosen category,
 * sub-category and recipe between the code that sets them and the code that reads them. Addresses
 * ending in "=" expect an id appended, and the adapters join image names onto
 * SERVER_IMAGE_UPFOLDER.
 */
package com.example.util;

import java.io.Serializable;

/**
 * Constant Class
 */
public class Constant implements Serializable
{
	/**
	 * Java serialization skips static fields, so none of the values below belong to a serialized
	 * Constant.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These are mutable statics that stay 0 and null until something assigns them.
	 */
	public static int CATEGORY_ID;
	public static String CATEGORY_TITLE;

	//Sub_Category List
	public static final String SUBCATEGORY_URL = "http://recipes.example/DietPlan/api.php?get_sub_cat=";
	/**
	 * Four array-name constants hold the same string. Each is a separate field, so changing one
	 * leaves the others as they are.
	 */
	public static final String SUBCATEGORY_ARRAY_NAME = "recipe";

	public static final String SUBCATEGORY_CATEGORY_NAME = "category_name";
	public static final String SUBCATEGORY_SUBCAT_ID = "sub_cat_id";
	public static final String SUBCATEGORY_SUBCAT_NAME = "sub_cat_name";
	public static final String SUBCATEGORY_SUBCAT_IMAGE = "sub_cat_image";

	/**
	 * Both are null until assigned, so readers must run after the code that sets them.
	 */
	public static String SUBCATEGORY_ID;
	public static String SUBCATEGORY_TITLE;



	//grid view
	public static final int NUM_OF_COLUMNS = 3;
	/**
	 * Being static final compile-time constants, these values are copied into classes that use
	 * them, so those classes must be recompiled if they change.
	 */
	public static final int GRID_PADDING = 8;



	//recipelist
	public static final String RECIPELIST_URL = "http://recipes.example/DietPlan/api.php?get_recipe=";
	/**
	 * Both recipe addresses end in "=", so a recipe or sub-category id string is concatenated as
	 * the query value.
	 */
	public static final String RECIPE_DESCRIPTION_URL ="http://recipes.example/DietPlan/api.php?get_recipe_desc=";
	public static final String RECIPELIST_ARRAY_NAME = "recipe";

	public static final String RECIPELIST_SUB_CAT_NAME = "sub_cat_name";
	public static final String RECIPELIST_RECIPE_ID = "recipe_id";
	public static final String RECIPELIST_RECIPE_NAME = "recipe_name";
	public static final String RECIPELIST_RECIPE_IMAGE = "recipe_image";

	/**
	 * Both are null until set.
	 */
	public static String RECIPELIST_ID;
	public static String RECIPENAME;

	//recipe description
	public static final String RECIPE_DESCRIPTION_ARRAY_NAME = "recipe";

	public static final String RECIPE_DESCRIPTION_RECIPE_ID = "recipe_id";
	public static final String RECIPE_DESCRIPTION_RECIPE_NAME = "recipe_name";
	public static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = "recipe_image";
	public static final String RECIPE_DESCRIPTION_RECIPE_TIME = "recipe_time";
	public static final String RECIPE_DESCRIPTION_RECIPE_INGREDIENTS = "recipe_ingredients";
	public static final String RECIPE_DESCRIPTION_RECIPE_DIRECTION = "recipe_direction";

	//Category List
	public static final String CATEGORY_URL = "http://recipes.example/DietPlan/api.php";
	public static final String CATEGORY_ARRAY_NAME = "recipe";

	public static final String CATEGORY_CID = "cid";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_IMAGE = "category_image";

	/**
	 * The trailing "/" lets an image name be appended directly, as each adapter does.
	 */
	public static final String SERVER_IMAGE_UPFOLDER = "http://recipes.example/DietPlan/images/";
}
