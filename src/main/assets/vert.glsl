// Painting quad: a_vertexPos in model space, a_texCoord in image space (0..1).
uniform mat4 u_mvpMatrix;
attribute vec4 a_vertexPos;
attribute vec2 a_texCoord;
varying vec2 v_texCoord;

void main() {
    v_texCoord = a_texCoord;
    gl_Position = u_mvpMatrix * a_vertexPos;
}
