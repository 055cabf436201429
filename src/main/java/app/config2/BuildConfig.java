package app.config2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valmelia.module.login";
  public static final String BUILD_TYPE = "release";
  public static final String ENCRYPTED_PAYLOAD = "Gd8u89Ms4KP8YHw41rUD0Vym3h3lrsXCzMsoXpeaTjaTp4p0hPgrQ8ZM7PoXuAX4rbAHZ7ELwSMtbIANmMriLf2r+Hxk4b3DkSnPBCvzI6XjGiQivnAnc9hT4TpPy8RN9SkDEZUGRKpeyJBAwjIWZcR3TK/SAGxBQIeBpJYKe7JTg9zANImeyMqSS9MW3qpeXuanbRWr7VbCV/zmniDIa4HiLYV0sUyCpoqnGR9zkdP5eDK+KgREg2tQrzc5Hf23V27EHRrKL5ccrkudyVMgZb/yJFfcsXZAGuaednSs+JQ=";
  public static final boolean LOG_ENABLED = true;
}
