/*
 * Loads a JSON file from a path with Gson, either as a list of elements of a given class or as one
 * object of that class. Both methods reject a path that is missing or not a regular file, parse
 * inside try-with-resources so the reader is closed, and log any failure and return null instead
 * of throwing.
 */
package app.pulse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

public class JsonFiles
{
    public static <T> List<T> readList(String filePath, Class<T> tClass)
    {
        File file = new File(filePath);

        if (!file.exists() || !file.isFile())
        {
            LogUtil.e("文件不存在或不是有效文件: " + filePath);
            return null;
        }

        try (Reader reader = new FileReader(file))
        {
            // Builds List<tClass> at run time so Gson creates tClass elements; a raw List.class
            // would leave JSON objects as Gson's generic maps.
            Type type = TypeToken.getParameterized(List.class, tClass).getType();

            Gson gson = new Gson();
            // A file with no JSON content also yields null here, with no log entry.
            List<T> list = gson.fromJson(reader, type);
            return list;
        }
        catch (FileNotFoundException e)
        {
            LogUtil.e("文件未找到", e);
        }
        catch (IOException e)
        {
            LogUtil.e("文件读取错误", e);
        }
        catch (Exception e)
        {
            LogUtil.e("JSON解析错误", e);
        }

        return null;
    }

    public static <T> T readObject(String filePath, Class<T> tClass)
    {
        File file = new File(filePath);

        if (!file.exists() || !file.isFile())
        {
            LogUtil.e("文件不存在或不是有效文件: " + filePath);
            return null;
        }

        try (Reader reader = new FileReader(file))
        {
            Gson gson = new Gson();

            T objects = gson.fromJson(reader, tClass);
            return objects;
        }
        catch (FileNotFoundException e)
        {
            LogUtil.e("文件未找到", e);
        }
        catch (IOException e)
        {
            LogUtil.e("文件读取错误", e);
        }
        catch (Exception e)
        {
            LogUtil.e("JSON解析错误", e);
        }

        return null;
    }
}
