// The painting shader for GPUs with 8 varying vectors or fewer: as frag.glsl, but the region
// being filled keeps its own gradient origin (no u_previousColorTextureXY).
// u_textureGroups: region n in RGB (blue low byte, green, red high byte; 0 = line).
// u_textureColors, u_textureEffects, u_textureXY: 256x256 tables, region n at texel (n mod 256, n / 256).
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
uniform sampler2D u_textureBase;
uniform sampler2D u_textureGroups;
uniform sampler2D u_textureColors;
uniform sampler2D u_textureXY;
uniform sampler2D u_textureEffects;
uniform sampler2D u_texturePen;
uniform sampler2D u_textureCrayon;
uniform sampler2D u_textureOil;
uniform float u_mode;
uniform float u_radius;
uniform vec2 u_click;
uniform float u_currentGroup;
uniform vec4 u_previousColor;
uniform vec4 u_previousColorEffects;
varying vec2 v_texCoord;

void main() {
    vec4 group = texture2D(u_textureGroups, v_texCoord);
    vec4 base = texture2D(u_textureBase, v_texCoord);
    if (u_mode > 0.5) {
        gl_FragColor = group;
        return;
    }
    float n = floor(group.b * 255.0 + 0.5) + 256.0 * floor(group.g * 255.0 + 0.5) + 65536.0 * floor(group.r * 255.0 + 0.5);
    vec2 t = vec2((mod(n, 256.0) + 0.5) / 256.0, (floor(n / 256.0) + 0.5) / 256.0);
    vec4 color = texture2D(u_textureColors, t);
    vec4 effects = texture2D(u_textureEffects, t);
    vec4 xy = texture2D(u_textureXY, t);
    if (abs(n - u_currentGroup) < 0.5 && distance(v_texCoord, u_click) > u_radius) {
        color = u_previousColor;
        effects = u_previousColorEffects;
    }
    if (effects.g > 0.25) {
        float d = effects.g > 0.75 ? abs(v_texCoord.y - xy.g) : distance(v_texCoord, xy.rg);
        color.rgb = mix(color.rgb, vec3(1.0), clamp(d, 0.0, 0.6));
    }
    if (effects.r > 0.83) {
        color.rgb *= texture2D(u_textureOil, v_texCoord).rgb;
    } else if (effects.r > 0.5) {
        color.rgb *= texture2D(u_textureCrayon, v_texCoord).rgb;
    } else if (effects.r > 0.16) {
        color.rgb *= texture2D(u_texturePen, v_texCoord).rgb;
    }
    if (n < 0.5) {
        color = vec4(1.0);
    }
    gl_FragColor = vec4(mix(color.rgb, base.rgb, base.a), 1.0);
}
