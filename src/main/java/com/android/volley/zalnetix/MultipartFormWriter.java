/*
 * Sends a multipart/form-data POST over HttpURLConnection by writing the body straight to the
 * connection's output stream. The constructor opens the connection and its stream, so it does
 * network I/O. Parts are then added with addField, addFile or addBytes, and finish writes the
 * closing boundary, sends the request and returns the body of a 200 response. Text goes through a
 * PrintWriter while file bytes go directly to the underlying stream, so each text block is flushed
 * before raw bytes follow.
 */
package com.android.volley.zalnetix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Posts a multipart form to the given URL.
 */
public final class MultipartFormWriter {
	/**
	 * Has the form "===" + milliseconds + "===", for example "===123456===". Each part opens with
	 * "--" plus the boundary, and the body ends with "--" plus the boundary plus "--".
	 */
	private final String boundary;
	private OutputStream outputStream;
	private PrintWriter writer;
	private String charset;
	private HttpURLConnection connection;

	/**
	 * Initiates connection to the needed URL.
	 */
	public MultipartFormWriter(String requestURL, String charset) throws IOException {
        this.charset = charset;
         
        // creates a unique boundary based on time stamp
        boundary = "===" + System.currentTimeMillis() + "===";
         
        URL url = new URL(requestURL);
        this.connection = (HttpURLConnection) url.openConnection();
        this.connection.setUseCaches(false);
        this.connection.setDoOutput(true);
        this.connection.setDoInput(true);
        this.connection.setRequestProperty("Content-Type",
                "multipart/form-data; boundary=" + boundary);
        this.connection.setRequestProperty("User-Agent", "CodeJava Agent");
        this.connection.setRequestProperty("Test", "Bonjour");
         
        // Opening the output stream connects, so the request properties above must be set before
        // this line.
        this.outputStream = this.connection.getOutputStream();
        // PrintWriter auto-flush fires only for println, printf and format, not append, which is
        // why explicit flush calls are needed.
        this.writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
	}

	/**
	 * This methods adds a form field.
	 */
	public final void addField(String name, String value) {
		writer.append("--" + boundary).append("\r\n");
		writer.append(
			"Content-Disposition: form-data; name=\"" + name + "\"")
			.append("\r\n");
		writer.append("Content-Type: text/plain; charset=" + charset).append(
			"\r\n");
		writer.append("\r\n");
		writer.append(value).append("\r\n");
		
		writer.flush();
	}
    
	/**
	 * This methods adds a form file.
	 */
	public final void addFile(String fieldName, File uploadFile) throws IOException {
		String fileName = uploadFile.getName();
		
        writer.append("--" + boundary).append("\r\n");
        writer.append(
        	"Content-Disposition: form-data; name=\"" + fieldName
            + "\"; filename=\"" + fileName + "\"").append("\r\n");
        writer.append(
        	"Content-Type: "
            + URLConnection.guessContentTypeFromName(fileName)).append("\r\n");
        writer.append("Content-Transfer-Encoding: binary").append("\r\n");
        writer.append("\r\n");
        // Flushing here puts the part headers on the wire ahead of the file bytes, which bypass
        // the writer.
        writer.flush();
         
        FileInputStream inputStream = new FileInputStream(uploadFile);
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
        	outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        inputStream.close();
         
        // Ends the part's data with CRLF so the next boundary starts on its own line.
        writer.append("\r\n").flush();
	}
    
	/**
	 * This method adds a file part whose content is given as a byte array.
	 */
	public final void addBytes(String fieldName, byte[] stream, String fileName, String type) throws IOException {
		writer.append("--" + boundary).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"").append("\r\n");
        writer.append("Content-Type: " + type).append("\r\n");
        writer.append("Content-Transfer-Encoding: binary").append("\r\n");
        writer.append("\r\n");
        writer.flush();
        
        // Copies the array in chunks of up to 4096 bytes; for example, 10000 bytes go out as 4096,
        // 4096 and 1808.
        BufferedInputStream stream1 = new BufferedInputStream(new ByteArrayInputStream(stream));
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        while ((bytesRead = stream1.read(buffer)) != -1) {
        	outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        stream1.close();
         
        writer.append("\r\n").flush();
	}
    
	/**
	 * This method writes a "name: value" header line into the form body.
	 */
	public final void addHeader(String name, String value) {
		// Emits no boundary or blank line, so the line lands inside whichever part or preamble is
		// currently being written.
		writer.append(name + ": " + value).append("\r\n");
		
		writer.flush();
	}

	/**
	 * Closes the writer, the output stream and the connection.
	 */
	public final void disconnect() {
		// An exception from any close is printed, and the steps after it are skipped.
		try {
			if (this.writer != null) {
				this.writer.close();
			}
			if (this.outputStream != null) {
				this.outputStream.close();
			}
			if (this.connection != null) {
				this.connection.disconnect();
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
	}

	/**
	 * This method is called when all parts are added. It makes the server
	 * receiving the form and returning a response.
	 */
	public final String finish() throws IOException {
		StringBuilder response = new StringBuilder();
		
		writer.append("\r\n").flush();
		writer.append("--" + boundary + "--").append("\r\n");
		// Closing the writer ends the request body; no part can be written after this.
		writer.close();
		
		// checks server's status code first
        int status = this.connection.getResponseCode();
        // Only 200 counts as success; a 201 or a 204, for example, also throws.
        if (status == HttpURLConnection.HTTP_OK) {
            // The response is read with the platform default charset, not the form charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String line = null;
            // readLine drops line breaks, so a body of "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            this.connection.disconnect();
        } else {
            throw new IOException("Server returned non-OK status: " + status);
        }
        
		return response.toString();
	}
	
}
