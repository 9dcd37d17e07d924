package io.apicurio.registry.ui.servlets;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** /apis lists the APIs' docs; an API's path answers the page that renders its OpenAPI document. */
public class ApiDocsServlet extends HttpServlet {
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String page = request.getServletPath().matches("/apis/?") ? "index.html" : "apidocs.html";
        request.getRequestDispatcher("/apidocs/" + page).forward(request, response);
    }
}
