package io.apicurio.registry.ui.servlets;

public class ConfigJsServlet extends javax.servlet.http.HttpServlet {
}
