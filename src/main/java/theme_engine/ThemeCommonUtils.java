package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateConverter;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionHandler;

/**
 * Common utils for theme engine
 */
public class ThemeCommonUtils implements ScriptFunctionHandler {
    /**
     * Function names that scripts call under the ThemeCommonUtils namespace.
     */
    private static final String FUNC_CONVERSION_COORDINATES = "conversionCoordinatesSG";
    private static final String FUNC_GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String FUNC_GET_TIME_STRING = "getTimeString";
    private static final String FUNC_GET_TIME_ARRAY = "getTimeArray";

    /**
     * Returns the element at the given index of the array.
     *
     * @param array the array to read from.
     * @param index the index of the element to return
     * @return the element, or 0 when the index is out of range
     */
    public static float getFloat(float[] array, int index) {
        // Guards both negative and too-large indexes, so a bad index yields 0 instead of throwing.
        if (index >= 0 && index < array.length) {
            return array[index];
        }
        return 0;
    }

    public static String getYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    public static String getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE) + "";
    }

    /**
     * get time digits
     * @return int[]
     */
    public static int[] getTimeDigits() {


        Calendar calendar = Calendar.getInstance();
        int[] timeNum;

        // The result holds 5 or 6 digits, depending on the hour. 09:05:07 gives [9,0,5,0,7], and
        // 14:05:07 gives [1,4,0,5,0,7]. Callers must handle both lengths.
        int timeIndex = 0;


        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int hourTen = hour / 10;
        int hourOne = hour - hourTen * 10;

        // the leading hour digit is left out when it is zero
        if (hourTen > 0) {
            timeNum = new int[6];
            timeNum[timeIndex++] = hourTen;
        } else {
            timeNum = new int[5];
        }

        timeNum[timeIndex++] = hourOne;


        int minutes = calendar.get(Calendar.MINUTE);
        int minuteTen = minutes / 10;
        int minuteOne = minutes - minuteTen * 10;

        timeNum[timeIndex++] = minuteTen;
        timeNum[timeIndex++] = minuteOne;

        int second = calendar.get(Calendar.SECOND);
        int secondTen = second / 10;
        int secondOne = second - secondTen * 10;

        timeNum[timeIndex++] = secondTen;
        timeNum[timeIndex++] = secondOne;

        return timeNum;
    }

    public static String getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
    }

    public static String getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        // Fields are not zero-padded, so 09:05:07 yields "9:5:7".
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
    }

    public static String getSecond() {
        return Calendar.getInstance().get(Calendar.SECOND) + "";
    }

    public static String getMonth() {
        // Calendar months start at zero; one is added, so January returns "1".
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) + "";
    }


    @Override
    public ParameterObject invokeCommand(String function, ParameterObject... ps) {
        if (FUNC_GET_FLOAT_FROM_ARRAY.equals(function)) {
            // The float index is truncated, so 2.9 reads element 2.
            return new ParameterObject(getFloat(ps[0].mFAValue, (int) ps[1].mFValue));
        } else if (FUNC_CONVERSION_COORDINATES.equals(function)) {
            return new ParameterObject(CoordinateConverter.convertCoordinates
                    (ps[0].mFValue, ps[1].mFValue));
        } else if (FUNC_GET_TIME_STRING.equals(function)) {
            return new ParameterObject(getTimeString());
        } else if (FUNC_GET_TIME_ARRAY.equals(function)) {
            return new ParameterObject(getTimeDigits());
        }

        return null;
    }


}
