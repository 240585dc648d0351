/*
 * Stand-in for the recipe server, which can't be had here. It serves DietPlan/images/<file> from
 * stubs/images and answers DietPlan/api.php with the rows of stubs/recipes.txt whose first column is
 * the request's query (empty for the categories), as {"recipe":[...]}.
 * Run alone from the project root: java stubs/com/example/stub/RecipeServer.java PORT
 */
package com.example.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.StringJoiner;

public class RecipeServer
{
	public static HttpServer start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/DietPlan/", exchange ->
		{
			String path = exchange.getRequestURI().getPath();
			String query = exchange.getRequestURI().getRawQuery();
			byte[] body = null;
			if (path.equals("/DietPlan/api.php"))
			{
				StringJoiner rows = new StringJoiner(",", "{\"recipe\":[", "]}");
				for (String line : Files.readAllLines(Path.of("stubs/recipes.txt")))
					if (line.startsWith((query == null ? "" : query) + "\t"))
						rows.add(line.substring(line.indexOf('\t') + 1));
				body = rows.toString().getBytes("UTF-8");
			}
			else if (path.startsWith("/DietPlan/images/"))
			{
				Path file = Path.of("stubs/images").resolve(Path.of(path).getFileName());
				if (Files.isRegularFile(file))
					body = Files.readAllBytes(file);
			}
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		start(Integer.parseInt(args[0]));
	}
}
