package com.jalvolia.plugins.object;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Author, version and date written into the header of each generated file.
 */
public class VersionInfo {

	/**
	 * author, default the user.name system property
	 */
	private String	author	= System.getProperty("user.name");

	/**
	 * version, default 1.0
	 */
	private String	version	= "1.0";

	/**
	 * date, default today as yyyy-MM-dd
	 */
	private String	date	= new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	public String getAuthor () {
		return author;
	}

	public void setAuthor (String author) {
		this.author = author;
	}

	public String getVersion () {
		return version;
	}

	public void setVersion (String version) {
		this.version = version;
	}

	/**
	 * Fixed when the object is built, so one instance stamps every file with the same day.
	 */
	public String getDate () {
		return date;
	}

	/**
	 * Taken as given; the yyyy-MM-dd format is not enforced.
	 */
	public void setDate (String date) {
		this.date = date;
	}

	@Override
	public String toString () {
		return "{author:" + author + ",version:" + version + ",date:" + date + "}";
	}
}
