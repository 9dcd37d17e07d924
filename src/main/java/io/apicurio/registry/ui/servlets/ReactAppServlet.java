package io.apicurio.registry.ui.servlets;

public class ReactAppServlet extends javax.servlet.http.HttpServlet {
}
