/*
 * Stand-in for the recipe server, which can't be had here: api.php answers the rows of
 * stubs/recipes.txt whose first column is the query, images come from stubs/images.
 */
package com.example.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.StringJoiner;

public class RecipeServer
{
	public static HttpServer start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/DietPlan/", exchange ->
		{
			String path = exchange.getRequestURI().getPath();
			String query = Objects.toString(exchange.getRequestURI().getRawQuery(), "");
			byte[] body = null;
			if (path.endsWith("api.php"))
			{
				StringJoiner rows = new StringJoiner(",", "{\"recipe\":[", "]}");
				for (String line : Files.readAllLines(Path.of("stubs/recipes.txt")))
					if (line.startsWith(query + "\t"))
						rows.add(line.substring(line.indexOf('\t') + 1));
				body = rows.toString().getBytes("UTF-8");
			}
			else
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
