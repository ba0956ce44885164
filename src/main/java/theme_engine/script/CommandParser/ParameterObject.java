package theme_engine.script.CommandParser;

/**
 * A script value. Its type says which field holds it; a literal or GlobalVar value also keeps its
 * text in mSValue, and a computed number its decimal text (101 as "101.0").
 */
public class ParameterObject {
    static final int FLOAT = 0;
    static final int BOOLEAN = 1;
    static final int STRING = 2;
    static final int FLOAT_ARRAY = 3;
    static final int OBJECT = 4;

    public float mFValue;
    public boolean mBValue;
    public String mSValue;
    public float[] mFAValue;
    public Object mOValue;
    final int type;

    public ParameterObject(float value) {
        this.mFValue = value;
        this.mSValue = String.valueOf(value);
        this.type = FLOAT;
    }

    public ParameterObject(boolean value) {
        this.mBValue = value;
        this.type = BOOLEAN;
    }

    public ParameterObject(String value) {
        this.mSValue = value;
        this.type = STRING;
    }

    public ParameterObject(float[] value) {
        this.mFAValue = value;
        this.type = FLOAT_ARRAY;
    }

    public ParameterObject(int[] value) {
        this.mFAValue = new float[value.length];
        for (int i = 0; i < value.length; i++) {
            this.mFAValue[i] = value[i];
        }
        this.type = FLOAT_ARRAY;
    }

    public ParameterObject(Object value) {
        this.mOValue = value;
        this.type = OBJECT;
    }

    /**
     * A typed value: float or int, boolean, array (comma-separated floats), else a string.
     */
    public ParameterObject(String type, String value) {
        this.mSValue = value;
        if ("float".equals(type) || "int".equals(type)) {
            this.mFValue = Float.parseFloat(value.trim());
            this.type = FLOAT;
        } else if ("boolean".equals(type)) {
            this.mBValue = Boolean.parseBoolean(value.trim());
            this.type = BOOLEAN;
        } else if ("array".equals(type)) {
            String[] items = value.split(",");
            this.mFAValue = new float[items.length];
            for (int i = 0; i < items.length; i++) {
                this.mFAValue[i] = Float.parseFloat(items[i].trim());
            }
            this.type = FLOAT_ARRAY;
        } else {
            this.type = STRING;
        }
    }

    /**
     * A literal: true or false is a boolean, a number a float, anything else a string.
     */
    public static ParameterObject valueOf(String literal) {
        if ("true".equals(literal) || "false".equals(literal)) {
            return new ParameterObject("boolean", literal);
        }
        try {
            Float.parseFloat(literal);
            return new ParameterObject("float", literal);
        } catch (NumberFormatException e) {
            return new ParameterObject(literal);
        }
    }
}
