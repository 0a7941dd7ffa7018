/*
 * Reads a per-phone parameter object from an XML resource on the classpath. loadFromResource opens
 * the file and hands the stream to parseXmlStream, which walks the document with a pull parser. An
 * element named commName gives, in its class attribute, the type to create by reflection. The
 * first later phone element whose model and manufacturer match this device then has its child
 * elements applied to that instance through parsePhone and setParam. The device values come from
 * android.os.Build fields, of which manufacturer and model are compared.
 */
package app.ble.param;

import android.os.Build;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import comm.debug.DebugLogger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CommParamLoader<T>
{
	/**
	 * These are read from Build when the loader is created. loadFromResource passes manufacturer
	 * and model to parseXmlStream as the values each phone element is matched against.
	 */
	private String manufacturer = android.os.Build.MANUFACTURER;
	private String model = android.os.Build.MODEL;
	private String commName = null;
	private String brand = android.os.Build.BRAND;
	private String sdk = android.os.Build.VERSION.SDK;
	private String bootloader = android.os.Build.BOOTLOADER;
	private String device = android.os.Build.DEVICE;
	private String hardware = android.os.Build.HARDWARE;
	private String product = android.os.Build.PRODUCT;
	private String id = android.os.Build.ID;

	/**
	 * commName is the element name whose class attribute names the parameter type. A null commName
	 * is rejected with IllegalArgumentException.
	 */
	public CommParamLoader(String commName)
	{
		super();
		this.commName = commName;

		if (null == commName)
		{
			throw new IllegalArgumentException(
					"CommParamLoader : Invalid Arguments,commName = " + commName);
		}
	}

	/**
	 * Returns null when fileName is null, when the resource is not found, or when parsing yields
	 * no match. The stream is closed after parsing, and a failure to close is only printed.
	 */
	public T loadFromResource(String fileName)
	{
		T commParam = null;

		if (null != fileName)
		{
			ClassLoader getLoader = CommParamLoader.class.getClassLoader();
			InputStream in = getLoader.getResourceAsStream(fileName);
			if (null != in)
			{
				commParam = parseXmlStream(in, manufacturer, model);

				try
				{
					in.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		return commParam;
	}

	// write to instance
	protected T parseXmlStream(InputStream in, String manufacturer, String model)
	{
		// The instance is returned only once a phone element matches. Reaching the end tag of
		// commName, the end of the document, or any parse error gives null, so an instance without
		// a matching phone is dropped.
		T commParam = null;
		XmlPullParser xmlParser = Xml.newPullParser();
		try
		{

			xmlParser.setInput(in, "utf-8");
			int event = xmlParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT)
			{
				switch (event)
				{
				case XmlPullParser.START_TAG:
					String tagName = xmlParser.getName();
					if (tagName.equals(commName))
					{
						String className = xmlParser.getAttributeValue(null, "class");
						try
						{
							// The class attribute must be a fully qualified name that
							// Class.forName can load. Any failure to load or create it ends
							// parsing with null.
							Class<?> commParamClass = Class.forName(className);
							commParam = createInstance(commParamClass);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							DebugLogger.getInstance().log("I-CommParamLoader.txt",
									"parseXMLStream : Class.forName(" + className + ") Exception = " + e.getMessage());
							commParam = null;
							return null;
						}
					}
					else if (null != commParam && tagName.equals("phone"))
					{
						// Phone elements that come before the commName element are skipped,
						// because commParam is still null at that point.
						String phoneManufacturer = xmlParser.getAttributeValue(null, "manufacturer");
						String phoneModel = xmlParser.getAttributeValue(null, "model");
						boolean matchImei = false;
						// The model must match ignoring case, so a phone without a model attribute
						// never matches. The manufacturer is compared only when both sides exist.
						// For example, model "X1" with no manufacturer attribute matches any
						// device whose model is "x1".
						if (model.equalsIgnoreCase(phoneModel))
						{
							if (null == phoneManufacturer || null == manufacturer)
							{
								matchImei = true;
							}
							else if (phoneManufacturer.equalsIgnoreCase(manufacturer))
							{
								matchImei = true;
							}
						}

						if (matchImei)
						{
							parsePhone(xmlParser, commParam);
							// The first matching phone wins, and later phone elements are never
							// read.
							return commParam;
						}
					}
					break;

				case XmlPullParser.END_TAG:
					// Closing the commName element without any match means this device is not
					// listed, so null is returned.
					if (xmlParser.getName().equals(commName))
					{
						return null;
					}
					break;
				}

				event = xmlParser.next();
			}

			return null;
		}
		catch (XmlPullParserException e)
		{
			e.printStackTrace();
			DebugLogger.getInstance().log("I-CommParamLoader.txt",
					"parseXMLStream XmlPullParserException : " + e.getMessage());
			commParam = null;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			DebugLogger.getInstance().log("I-CommParamLoader.txt",
					"parseXMLStream IOException : " + e.getMessage());
			commParam = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			DebugLogger.getInstance().log("I-CommParamLoader.txt",
					"parseXMLStream exception : " + e.getMessage());
			commParam = null;
		}

		return commParam;
	}

	private T createInstance(Class<?> paramClass) throws IllegalAccessException, InstantiationException
	{
		// Class.newInstance needs an accessible no-argument constructor, otherwise it throws and
		// parseXmlStream returns null.
		return (T)paramClass.newInstance();
	}

	private void parsePhone(XmlPullParser parser, T commParam)
			throws XmlPullParserException, IOException
	{
		// Acts only when the parser sits on a phone start tag, as parseXmlStream leaves it. In
		// every other case nothing is applied.
		if (commParam == null || null == parser)
		{
			return;
		}

		int event = parser.getEventType();
		if (event != XmlPullParser.START_TAG)
		{
			return;
		}

		String tagName = parser.getName();
		if (tagName == null || !tagName.equals("phone"))
		{
			return;
		}

		while ((event = parser.next()) != XmlPullParser.END_DOCUMENT)
		{
			switch (event)
			{
			case XmlPullParser.START_TAG:
				tagName = parser.getName();

				String type = parser.getAttributeValue(null, "type");
				// nextText reads the child's text and stops on its end tag. So <size
				// type="int">23</size> becomes setParam(commParam, "int", "size", "23").
				String text = parser.nextText();
				setParam(commParam, type, tagName, text);
				break;

			case XmlPullParser.END_TAG:
				// Only the closing phone tag ends the loop, because the end tags of children are
				// already consumed by nextText.
				if (parser.getName().equals("phone"))
				{
					return;
				}

			}
		}
	}

	/**
	 * Calls a public method named XCP_set plus the tag name, taking an int, short or float as the
	 * type attribute says. For example, "size" with "23" calls XCP_setsize(23). Other types are
	 * ignored. A parse or lookup failure is only logged, and that value is left unset.
	 */
	private void setParam(Object methodObj, String type, String methodName, String text)
	{
		try
		{
			// 反射机制设置属性:调用 public void XCP_setXXXX(yy) 形式的方法
			if ("int".equals(type))
			{
				Integer intValue = Integer.parseInt(text);
				methodName = "XCP_set" + methodName;
				Method method = methodObj.getClass().getMethod(methodName, int.class);
				method.invoke(methodObj, intValue);
			}
			else if ("short".equals(type))
			{
				Short shortValue = Short.parseShort(text);
				methodName = "XCP_set" + methodName;
				Method method = methodObj.getClass().getMethod(methodName, short.class);
				method.invoke(methodObj, shortValue);
			}
			else if ("float".equals(type))
			{
				Float floatValue = Float.parseFloat(text);
				methodName = "XCP_set" + methodName;
				Method method = methodObj.getClass().getMethod(methodName, float.class);
				method.invoke(methodObj, floatValue);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			DebugLogger.getInstance().log("I-CommParamLoader.txt",
					"setParams exception:" + e.getMessage());
		}
	}
}
