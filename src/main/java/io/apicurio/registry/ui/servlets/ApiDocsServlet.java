package io.apicurio.registry.ui.servlets;

public class ApiDocsServlet extends javax.servlet.http.HttpServlet {
}
