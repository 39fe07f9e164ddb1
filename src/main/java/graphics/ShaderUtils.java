package graphics;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Helpers for OpenGL ES 2.0 shaders and programs. All calls must run on a thread with a current GL
 * context.
 */
public abstract class ShaderUtils
{

	public static int compileShader(int programId, int shaderType, String shaderCode)
	{
		// 셰이더를 생성합니다.
		int shader;
		int[] compiled = new int[1];
         
		shader = GLES20.glCreateShader(shaderType);
		GLES20.glShaderSource(shader, shaderCode);
		GLES20.glCompileShader(shader);

		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);

		// On a compile failure the info log is written out, the shader is deleted and 0 is
		// returned.
		if (compiled[0] == 0) // 컴파일을 실패 했다면..
		{
			Log.e("ShaderUtils", "Shader compile failed: " + GLES20.glGetShaderInfoLog(shader));
			destroyShaders(0, shader, 0);
			return 0;
		}
		return shader;
	}

	public static void destroyShaders(int vertexShader, int fragmentShader, int programId)
	{

		// An id of 0 means none, so it is skipped.
		if (vertexShader > 0)
		{
			GLES20.glDeleteShader(vertexShader);
		}

		if (fragmentShader > 0)
		{
			GLES20.glDeleteShader(fragmentShader);
		}

		if (programId > 0)
		{
			GLES20.glDeleteProgram(programId);
		}
	}

	/**
	 * 프로그램을 링크하고 성공 여부 반환
	 */
	public static boolean linkProgram(int program)
	{

		int[] link = new int[1];

		GLES20.glLinkProgram(program);
		GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, link, 0);

		if (link[0] == 0)
		{
			return false;
		}

		return true;

	}

}
