package com.lorbedor.data.model.net.apk;

/**
 * The server's answer to creating an app.
 */
public class CreateApp {
}
